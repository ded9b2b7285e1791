/*
 * Shows one question's text as a title, above a detail list for the question id that
 * showAsActivity puts in the arguments. updateData reads that id lazily from the arguments, looks
 * the question up through the QA component from ConfMgr, and reloads the list. It runs on every
 * resume and on each QA event that concerns this question. A listener registered in onResume and
 * removed in onPause filters events by comparing question ids, and a connection result that finds
 * a stream conflict closes the screen.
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
import com.belrozo.videobox.confapp.qa.ZoomQAAnswer;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.confapp.qa.ZoomQAQuestion;
import com.belrozo.videobox.confapp.qa.ZoomQAUI;
import com.belrozo.videobox.view.qa.QAQuestionDetailListView;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.videomeetings.R;

public class QAQuestionDetailFragment extends ZMDialogFragment implements
		View.OnClickListener {

	private static final String TAG = QAQuestionDetailFragment.class
			.getSimpleName();
	
	/**
	 * Argument key for the question id, written by showAsActivity and read back in updateData.
	 */
	private static final String ARG_QUESTION_ID = "questionId";
	
	private View mBtnBack;

	private TextView mTxtTitle;

	private QAQuestionDetailListView mListView;

	/**
	 * Filled from the arguments on the first updateData, then compared against the ids carried by
	 * events in the filter methods.
	 */
	private String mQuestionId;

	private ZoomQAUI.IZoomQAUIListener mQAUIListener;
	
	public static void showAsActivity(ZMActivity activity, String questionId) {
		Bundle args = new Bundle();
		args.putString(ARG_QUESTION_ID, questionId);
		
		SimpleActivity.show(activity, QAQuestionDetailFragment.class.getName(),
				args, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.zm_qa_question_detail, container,
				false);
		mListView = (QAQuestionDetailListView) view
				.findViewById(R.id.listView);

		mBtnBack = view.findViewById(R.id.btnBack);
		mTxtTitle = (TextView) view.findViewById(R.id.txtTitle);
		
		
		mBtnBack.setOnClickListener(this);

		return view;
	}

	@Override
	public void onPause() {
		super.onPause();

		ZoomQAUI.getInstance().removeListener(mQAUIListener);
	}

	@Override
	public void onResume() {
		super.onResume();

		if (mQAUIListener == null) {
			// Created once and reused on later resumes; onReceiveQuestion is not overridden here,
			// so a new question does not refresh this screen.
			mQAUIListener = new ZoomQAUI.SimpleZoomQAUIListener() {

				@Override
				public void onRefreshQAUI() {
					updateData();
				}

				@Override
				public void onReceiveAnswer(String answerID) {
					QAQuestionDetailFragment.this.onReceiveAnswer(answerID);
				}

				@Override
				public void onQuestionMarkedAsAnswered(
						String questionID) {
					QAQuestionDetailFragment.this
							.onQuestionMarkedAsAnswered(questionID);
				}

				@Override
				public void onUserLivingReply(String questionID) {
					QAQuestionDetailFragment.this
							.onUserLivingReply(questionID);
				}
				
				@Override
				public void notifyConnectResult(boolean bConnectSuccess) {
					QAQuestionDetailFragment.this
							.notifyConnectResult(bConnectSuccess);
				}
			};
		}

		ZoomQAUI.getInstance().addListener(mQAUIListener);

		// Besides loading the view, this call fills mQuestionId, which the listener's id filters
		// depend on.
		updateData();
	}

	/**
	 * An answer event carries only the answer id, so the answer is fetched to learn which question
	 * it belongs to. The event is ignored when there is no QA component, when the answer is not
	 * found, or when it belongs to another question.
	 */
	private void onReceiveAnswer(String answerID) {
		ZoomQAComponent qacomponent = ConfMgr.getInstance()
				.getQAComponent();
		if (qacomponent != null) {
			ZoomQAAnswer answer = qacomponent
					.getAnswerByID(answerID);
			if (answer != null && StringUtil.isSameString(mQuestionId, answer.getQuestionID())) {
				updateData();
			}
		}
	}

	/**
	 * Only a mark on the question shown here triggers a reload; events for other ids are ignored.
	 */
	protected void onQuestionMarkedAsAnswered(String questionID) {
		if (StringUtil.isSameString(mQuestionId, questionID)) {
			updateData();
		}
	}

	protected void onUserLivingReply(String questionID) {
		if (StringUtil.isSameString(mQuestionId, questionID)) {
			updateData();
		}
	}

	private void updateData() {
		
		// The id is read from the arguments only while it is null or empty, so once set it keeps
		// that value for the rest of the fragment's life.
		if (StringUtil.isEmptyOrNull(mQuestionId)) {
			Bundle args = getArguments();
			if (args != null) {
				mQuestionId = args.getString(ARG_QUESTION_ID);
			}
		}
		ZoomQAComponent qacomponent = ConfMgr.getInstance()
				.getQAComponent();
		if (qacomponent != null) {
			ZoomQAQuestion question = qacomponent
					.getQuestionByID(mQuestionId);

			// If the question cannot be found, the title and list keep whatever they showed
			// before.
			if (question != null) {
				mTxtTitle.setText(question.getText());
				mListView.reloadData(mQuestionId);
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == mBtnBack) {
			onClickBtnBack();
		}
	}

	private void onClickBtnBack() {
		dismiss();
	}

	/**
	 * In dialog mode this dismisses normally; in activity mode it finishes the host activity if
	 * one is still attached.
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

	/**
	 * Closes the screen when, after a connection result, the component reports a stream conflict;
	 * the success flag itself is never read.
	 */
	private void notifyConnectResult(boolean bConnectSuccess) {
		
		ZoomQAComponent qacomponent = ConfMgr.getInstance().getQAComponent();
		if (qacomponent != null && qacomponent.isStreamConflict()) {
			dismiss();
		}
	}
	
}
