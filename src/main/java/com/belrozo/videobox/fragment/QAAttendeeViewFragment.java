/*
 * Shows every Q&A question to an attendee in a single list, with an Ask button and a Back button,
 * hosted either as a dialog or as the content of a SimpleActivity started by showAsActivity.
 * onCreateView binds the views and puts the list in all-questions mode. onResume registers a
 * ZoomQAUI listener and reloads the list, and onPause removes that listener, so updates arrive
 * only while the fragment is resumed. Every listener callback reloads the list and then runs
 * updateNoItemMessage, which either replaces the list with a stream-conflict message or shows an
 * empty-list message when the list has no items.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.confapp.qa.ZoomQAUI;
import com.belrozo.videobox.view.qa.QAQuestionListView;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

public class QAAttendeeViewFragment extends ZMDialogFragment implements View.OnClickListener {

	private static final String TAG = QAAttendeeViewFragment.class.getSimpleName();
	
	private QAQuestionListView mQAQuestionListView;
	private View mBtnAsk;
	private View mBtnBack;
	private View mPanelNoItemMsg;
	private TextView mTxtNoItemMsg;
	
	/**
	 * Starts SimpleActivity hosting this fragment by class name, with an empty argument bundle;
	 * the trailing 0 is passed through unchanged.
	 */
	public static void showAsActivity(ZMActivity activity) {
		Bundle args = new Bundle();
		SimpleActivity.show(activity, QAAttendeeViewFragment.class.getName(), args, 0);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.zm_qa_attendee_view, container, false);
		mQAQuestionListView = (QAQuestionListView)view.findViewById(R.id.questionListView);
		mBtnAsk = view.findViewById(R.id.btnAsk);
		mBtnBack = view.findViewById(R.id.btnBack);
		mPanelNoItemMsg = view.findViewById(R.id.panelNoItemMsg);
		// The message text is looked up inside the panel, so the layout must nest txtMsg under
		// panelNoItemMsg; otherwise mTxtNoItemMsg is null and updateNoItemMessage throws a
		// NullPointerException when it sets the text.
		mTxtNoItemMsg = (TextView)mPanelNoItemMsg.findViewById(R.id.txtMsg);
		
		mBtnAsk.setOnClickListener(this);
		mBtnBack.setOnClickListener(this);
		
		mQAQuestionListView.setMode(QAQuestionListView.MODE_ALL_QUESTIONS);
		
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Pairs with addListener in onResume, so no QA events reach this fragment while it is
		// paused.
		ZoomQAUI.getInstance().removeListener(mQAUIListener);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The listener is created lazily on the first resume and kept in mQAUIListener, so the
		// same instance is added and removed on every resume/pause cycle.
		if (mQAUIListener == null) {
			mQAUIListener = new ZoomQAUI.SimpleZoomQAUIListener() {
				
				@Override
				public void onRefreshQAUI() {
					updateData();
				}
				
				@Override
				public void onReceiveQuestion(String questionID) {
					updateData();
				}
				
				@Override
				public void onReceiveAnswer(String answerID) {
					notifyDataSetChanged();
				}
				
				@Override
				public void onQuestionMarkedAsAnswered(String questionID) {
					notifyDataSetChanged();
				}
				
				@Override
				public void onUserLivingReply(String questionID) {
					notifyDataSetChanged();
				}
				
				@Override
				public void notifyConnectResult(boolean bConnectSuccess) {
					updateData();
				}
			};
		}
		ZoomQAUI.getInstance().addListener(mQAUIListener);
		
		// Reloads right away, because events raised while the fragment was paused were never
		// delivered to it.
		updateData();
	}

	private void updateData() {
		mQAQuestionListView.reloadAllItems();
		updateNoItemMessage();
	}
	
	private void notifyDataSetChanged() {
		mQAQuestionListView.reloadAllItems();
		updateNoItemMessage();
	}
	
	/**
	 * A stream conflict takes precedence: the list is made INVISIBLE, which keeps its layout
	 * space, Ask is hidden, and the panel shows the conflict text. Otherwise the text is reset to
	 * the no-question message, and the panel is visible only when the list count is 0. For
	 * example, a count of 3 hides the panel.
	 */
	private void updateNoItemMessage() {
		ZoomQAComponent qacomponent = ConfMgr.getInstance().getQAComponent();
		if (qacomponent != null && qacomponent.isStreamConflict()) {
			mQAQuestionListView.setVisibility(View.INVISIBLE);
			mTxtNoItemMsg.setText(R.string.zm_qa_msg_stream_conflict);
			mPanelNoItemMsg.setVisibility(View.VISIBLE);
			mBtnAsk.setVisibility(View.GONE);
		} else {
			mQAQuestionListView.setVisibility(View.VISIBLE);
			mBtnAsk.setVisibility(View.VISIBLE);
			mTxtNoItemMsg.setText(R.string.zm_qa_msg_no_question);
			
			int count = mQAQuestionListView.getCount();
			
			if (count == 0) {
				mPanelNoItemMsg.setVisibility(View.VISIBLE);
			} else {
				mPanelNoItemMsg.setVisibility(View.GONE);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v == mBtnBack) {
			onClickBtnBack();
		} else if (v == mBtnAsk) {
			onClickBtnAsk();
		}
	}
	
	private ZoomQAUI.IZoomQAUIListener mQAUIListener;
	
	private void onClickBtnAsk() {
		QAAskFragment.showAsActivity(this);
	}
	
	private void onClickBtnBack() {
		dismiss();
	}
	
	/**
	 * In dialog mode this dismisses normally. When the fragment is the content of an activity
	 * started by showAsActivity, it finishes that activity instead, and does nothing if no
	 * activity is attached.
	 */
	@Override
	public void dismiss() {
		if (getShowsDialog()) {
			super.dismiss();
		} else {
			Activity activity = getActivity();
			if (activity != null) {
				activity.finish();
			}
		}
	}
}
