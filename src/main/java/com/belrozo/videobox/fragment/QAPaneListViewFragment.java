/*
 * Shows Q&A questions to a panelist in two tabs, open and answered, each backed by its own
 * QAQuestionListView that createTabContent builds on demand. setupTabHost registers both tabs with
 * this fragment as the content factory and refreshes the empty or conflict message on every tab
 * switch. A ZoomQAUI listener, registered in onResume and removed in onPause, reloads both lists
 * on any event. mbPauseCalledBeforeResume decides whether a resume needs a full reload or only a
 * message refresh. Back dismisses the dialog or finishes the hosting activity.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.confapp.qa.ZoomQAComponent;
import com.belrozo.videobox.confapp.qa.ZoomQAUI;
import com.belrozo.videobox.view.qa.QAQuestionListView;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.videomeetings.R;

public class QAPaneListViewFragment extends ZMDialogFragment implements
		TabHost.TabContentFactory, View.OnClickListener {

	private static final String TAG = QAPaneListViewFragment.class
			.getSimpleName();
	/**
	 * Tab tags, used by createTabContent to decide which list to build and by updateNoItemMessage
	 * to pick which list's count and message to show.
	 */
	private static final String TAB_OPEN = "open";
	private static final String TAB_ANSWERED = "answered";

	private TabHost mTabHost;
	private QAQuestionListView mOpenListView;
	private QAQuestionListView mAnsweredListView;
	private View mBtnBack;
	private View mPanelNoItemMsg;
	private TextView mTxtNoItemMsg;

	private View mTabs;
	private View mTabContent;
	
	/**
	 * Set by onPause and cleared by the next onResume, so it is false on the first resume, when
	 * createTabContent has just loaded the lists.
	 */
	private boolean mbPauseCalledBeforeResume = false;
	
	public static void showAsActivity(ZMActivity activity) {
		Bundle args = new Bundle();
		SimpleActivity.show(activity, QAPaneListViewFragment.class.getName(),
				args, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.zm_qa_panelist_view, container,
				false);
		mBtnBack = view.findViewById(R.id.btnBack);
		mTabHost = (TabHost) view.findViewById(android.R.id.tabhost);
		mPanelNoItemMsg = view.findViewById(R.id.panelNoItemMsg);
		mTxtNoItemMsg = (TextView) mPanelNoItemMsg.findViewById(R.id.txtMsg);
		mTabs = view.findViewById(android.R.id.tabs);
		mTabContent = view.findViewById(android.R.id.tabcontent);

		setupTabHost(mTabHost, inflater);

		mBtnBack.setOnClickListener(this);

		return view;
	}

	private void setupTabHost(TabHost tabHost, LayoutInflater inflater) {
		// setup() has to run before addTab because this TabHost is found by id in an inflated
		// layout rather than supplied by a TabActivity.
		tabHost.setup();
		
		// Both tabs use this fragment as their TabContentFactory, so their views come from
		// createTabContent, keyed by tag.
		tabHost.addTab(mTabHost.newTabSpec(TAB_OPEN)
				.setIndicator(createOpenTabView(inflater))
				.setContent(this));

		tabHost.addTab(mTabHost.newTabSpec(TAB_ANSWERED)
				.setIndicator(createAnsweredTabView(inflater))
				.setContent(this));
		// A tab switch changes which list's count and text the empty message reflects, so the
		// message is recomputed on every change.
		mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
			
			@Override
			public void onTabChanged(String tabId) {
				updateNoItemMessage();
			}
		});
	}

	@Override
	public View createTabContent(String tag) {
		View view = null;
		Context context = getActivity();
		if (context != null) {
			if (TAB_OPEN.equals(tag)) {
				mOpenListView = new QAQuestionListView(context);
				mOpenListView.setMode(QAQuestionListView.MODE_OPEN_QUESTIONS);
				mOpenListView.reloadAllItems();
				view = mOpenListView;
			} else if (TAB_ANSWERED.equals(tag)) {
				mAnsweredListView = new QAQuestionListView(context);
				mAnsweredListView.setMode(QAQuestionListView.MODE_ANSWERED_QUESTIONS);
				mAnsweredListView.reloadAllItems();
				view = mAnsweredListView;
			}
		}
		return view;
	}
	
	/**
	 * Indicator for the first tab: the shared top-tab layout with its icon hidden, the first-tab
	 * background, and a minimum width of 100 dp converted to pixels.
	 */
	private View createOpenTabView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.zm_tab_indicator_top, null);
		View icon = view.findViewById(R.id.icon);
		TextView title = (TextView)view.findViewById(R.id.title);
		icon.setVisibility(View.GONE);
		title.setText(R.string.zm_qa_tab_open);
		view.setBackgroundResource(R.drawable.zm_tab_indicator_top_first);
		view.setMinimumWidth(UIUtil.dip2px(getActivity(), 100));
		return view;
	}
	
	/**
	 * Same as createOpenTabView, but with the answered title and the last-tab background.
	 */
	private View createAnsweredTabView(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.zm_tab_indicator_top, null);
		View icon = view.findViewById(R.id.icon);
		TextView title = (TextView)view.findViewById(R.id.title);
		icon.setVisibility(View.GONE);
		title.setText(R.string.zm_qa_tab_answered);
		view.setBackgroundResource(R.drawable.zm_tab_indicator_top_last);
		view.setMinimumWidth(UIUtil.dip2px(getActivity(), 100));
		return view;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		ZoomQAUI.getInstance().removeListener(mQAUIListener);
		// Records that events may have been missed while the listener was removed, so the next
		// onResume does a full reload.
		mbPauseCalledBeforeResume = true;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (mQAUIListener == null) {
			// Every callback, including answers, answered marks and live replies, reloads both
			// lists through updateData.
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
					updateData();
				}
				
				@Override
				public void onQuestionMarkedAsAnswered(String questionID) {
					updateData();
				}
				
				@Override
				public void onUserLivingReply(String questionID) {
					updateData();
				}
				
				@Override
				public void notifyConnectResult(boolean bConnectSuccess) {
					updateData();
				}
			};
		}
		ZoomQAUI.getInstance().addListener(mQAUIListener);
		
		// The first resume after creation only refreshes the message, because createTabContent has
		// already loaded each list. After a pause, both lists are reloaded to pick up events
		// missed while the listener was unregistered.
		if (mbPauseCalledBeforeResume) {
			mbPauseCalledBeforeResume = false;
			updateData();
		} else {
			updateNoItemMessage();
		}
		
	}

	private void updateData() {
		// Each list stays null until its tab content has been created, so only the lists that
		// exist are reloaded.
		if (mOpenListView != null) {
			mOpenListView.reloadAllItems();
		}

		if (mAnsweredListView != null) {
			mAnsweredListView.reloadAllItems();
		}
		updateNoItemMessage();
	}

	/**
	 * With a stream conflict, both the tab strip and the tab content are made INVISIBLE, keeping
	 * their layout space, and the panel shows the conflict text. Otherwise the count and message
	 * come from the current tab's list: on the answered tab with 0 items the panel shows the
	 * no-answered text, and with 5 items it is hidden. An unrecognized tag leaves the count at 0,
	 * so the panel is shown with whatever text it already held.
	 */
	private void updateNoItemMessage() {
		ZoomQAComponent qacomponent = ConfMgr.getInstance().getQAComponent();
		if (qacomponent != null && qacomponent.isStreamConflict()) {
			mTabs.setVisibility(View.INVISIBLE);
			mTabContent.setVisibility(View.INVISIBLE);
			mTxtNoItemMsg.setText(R.string.zm_qa_msg_stream_conflict);
			mPanelNoItemMsg.setVisibility(View.VISIBLE);
		} else {
			mTabs.setVisibility(View.VISIBLE);
			mTabContent.setVisibility(View.VISIBLE);
			int count = 0;
			if (TAB_OPEN.equals(mTabHost.getCurrentTabTag())) {
				count = mOpenListView.getCount();
				mTxtNoItemMsg.setText(R.string.zm_qa_msg_no_open_question);
				
			} else if (TAB_ANSWERED.equals(mTabHost.getCurrentTabTag())) {
				count = mAnsweredListView.getCount();
				mTxtNoItemMsg.setText(R.string.zm_qa_msg_no_answered_question);
			}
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
		}
	}

	private ZoomQAUI.IZoomQAUIListener mQAUIListener;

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

}
