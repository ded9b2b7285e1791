/*
 * Shows a meeting-number notice, either as a tip anchored below a view in the host activity or as
 * the activity's own content, with Back and Copy buttons. Static show, hide and dismiss look up
 * the single instance by its class-name tag, so repeat calls reuse it instead of stacking copies.
 * onCreateView inflates the panel and fills its texts through updateMeetingInfo. onCreateTip then
 * wraps that same view in a ZMTip, so it depends on onCreateView having run first. When the
 * fragment is not shown as a tip, dismissing it finishes the host activity.
 */
package com.belrozo.videobox.fragment;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrozo.cmmlib.AppContext;
import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.androidlib.app.ZMTipFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMTip;
import us.zoom.videomeetings.R;

public class InviteOnlyMessageFragment extends ZMTipFragment implements
		View.OnClickListener {
	public static final String ARG_ANCHOR_ID = "anchorId";

	public static final String ARG_MEETING_NUMBER = "meetingNumber";

	private Button mBtnBack;

	private TextView mTxtInviteIndication;

	private TextView mTxtMeetingNumber;

	/**
	 * View id of the tip's anchor, read from the arguments in onCreateTip; 0 (the default) means
	 * no anchor is set.
	 */
	private int mAnchorId = 0;
	private long mMeetingNumber = 0;

	/**
	 * A fresh instance gets both values as arguments. For an existing one, only the meeting number
	 * is written back into its bundle, so a view rebuilt later reads the new number; the anchor id
	 * stays as first given.
	 */
	public static void show(FragmentManager fm, int anchorId, long meetingNo) {
		InviteOnlyMessageFragment inviteFrag = getInviteFragment(fm);
		if (inviteFrag == null) {
			inviteFrag = new InviteOnlyMessageFragment();
			Bundle args = new Bundle();
			args.putInt(ARG_ANCHOR_ID, anchorId);
			args.putLong(ARG_MEETING_NUMBER, meetingNo);
			inviteFrag.setArguments(args);
			inviteFrag.show(fm, InviteOnlyMessageFragment.class.getName());
		} else {
			Bundle args = inviteFrag.getArguments();
			args.putLong(ARG_MEETING_NUMBER, meetingNo);
			inviteFrag.updateMeetingInfo(meetingNo);
			inviteFrag.setTipVisible(true);
		}

	}

	public static InviteOnlyMessageFragment getInviteFragment(FragmentManager fm) {
		return (InviteOnlyMessageFragment) fm
				.findFragmentByTag(InviteOnlyMessageFragment.class.getName());
	}

	/**
	 * 
	 * @param fm
	 * @return true if the fragment was dismissed or its tip was hidden; false otherwise
	 */
	public static boolean hide(FragmentManager fm) {
		InviteOnlyMessageFragment inviteFrag = getInviteFragment(fm);
		if (inviteFrag != null){
			// A fragment not shown as a tip is dismissed outright, a visible tip is hidden, and an
			// already hidden tip counts as nothing done.
			if (!inviteFrag.getShowsTip()) {
				inviteFrag.dismiss();
			}else if (inviteFrag.isTipVisible()){
				inviteFrag.setTipVisible(false);
			}else {
				return false;
			}
			return true;
		}
		return false;
	}

	public static boolean dismiss(FragmentManager fm) {
		InviteOnlyMessageFragment inviteFrag = getInviteFragment(fm);
		if (inviteFrag != null) {
			inviteFrag.dismiss();
			return true;
		}
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Leaving when the conference process is gone goes through the overridden dismiss, so a
		// full-screen instance also finishes its activity.
		if (!VideoBoxApplication.getInstance().isConfProcessRunning())
			this.dismiss();
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	private void updateMeetingInfo(long lMeetingNo) {
		mMeetingNumber = lMeetingNo;
		String strNO = StringUtil.formatConfNumber(lMeetingNo);
		AppContext appContext = new AppContext("config");
		String webServer = appContext.queryWithKey("conf.webserver", "BBMMPT");
		if (StringUtil.isEmptyOrNull(webServer)) {
			webServer = getString(R.string.zm_url_webdomain_default);
		}
		if(!webServer.equals("https://zoom.us") && !webServer.equals("http://zoom.us") && !webServer.equals("https://www.zoom.us") && !webServer.equals("http://www.zoom.us")){	
			Uri uri = Uri.parse(webServer); 
			webServer = uri.getHost() + "/join";
		 }else{
			 webServer = getActivity().getResources().getString(
						R.string.zm_url_join_conf);
		 }
		

		String strMessage = getActivity().getResources().getString(
				R.string.zm_msg_invite_indication_message_1, webServer);
		mTxtInviteIndication.setText(strMessage);
		mTxtMeetingNumber.setText(strNO);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// show always supplies arguments, so this bundle is expected to be non-null.
		Bundle args = getArguments();
		mMeetingNumber = args.getLong(ARG_MEETING_NUMBER);

		View basePanel = inflater.inflate(R.layout.zm_invite_only_message,
				null);

		mTxtInviteIndication = (TextView) basePanel
				.findViewById(R.id.txtInviteIndication);
		mTxtMeetingNumber = (TextView) basePanel
				.findViewById(R.id.txtMeetingNumber);

		updateMeetingInfo(mMeetingNumber);

		mBtnBack = (Button) basePanel.findViewById(R.id.btnBack);
		Button btnCopy = (Button) basePanel
				.findViewById(R.id.btnCopy);
		mBtnBack.setOnClickListener(this);
		btnCopy.setOnClickListener(this);

		return basePanel;
	}

	@Override
	public ZMTip onCreateTip(Context context, LayoutInflater inflater,
			Bundle savedInstanceState) {

		// Returns no tip until onCreateView has produced the view.
		View view = getView();
		if (view == null)
			return null;

		// Caps the tip at 400dp but never wider than the screen. At density 2 that is 800px, so a
		// 720px-wide display clamps it to 720px.
		int maxWidth = 400;
		int width = UIUtil.dip2px(context, maxWidth);
		if (UIUtil.getDisplayWidth(context) < width) {
			width = UIUtil.getDisplayWidth(context);
		}
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		view.setLayoutParams(params);

		ZMTip tip = new ZMTip(context);
		tip.setArrowSize(UIUtil.dip2px(context, 30f),
				UIUtil.dip2px(context, 11f));
		tip.setCornerArcSize(0);

		tip.addView(view);

		Bundle args = getArguments();
		mAnchorId = args.getInt(ARG_ANCHOR_ID, 0);
		// If the anchor id is missing or not found in the activity, the tip is returned with no
		// anchor set.
		if (mAnchorId > 0) {
			View anchor = getActivity().findViewById(mAnchorId);
			if (anchor != null) {
				tip.setAnchor(anchor, ZMTip.ANCHOR_BELOW);
			}
		}
		return tip;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
			onClickBtnBack();
			break;
		case R.id.btnCopy:
			onClickBtnCopy();
			break;
		}
	}

	/**
	 * Back only hides a tip and keeps the fragment for a later show; without a tip it dismisses,
	 * which finishes the activity.
	 */
	private void onClickBtnBack() {
		if (getShowsTip()) {
			setTipVisible(false);
		}else{
			this.dismiss();
		}
	}

	@SuppressWarnings("deprecation")
  private void onClickBtnCopy() {
		// The exact class name decides the branch. The android.content version gets both lines
		// plus the meeting number as a ClipData. Any other class gets only the indication text
		// through the older setText.
		android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE); 
	     if (clipboard.getClass().getName().equals("android.content.ClipboardManager")){
	    	 android.content.ClipboardManager cb = (android.content.ClipboardManager) clipboard; 
	         ClipData clip = ClipData.newPlainText("",mTxtInviteIndication.getText()+"\n"+
	        		 this.getResources().getString(R.string.zm_msg_invite_indication_message_2) + " "+ mTxtMeetingNumber.getText()); 
	         cb.setPrimaryClip(clip);
	     }
	     else{
	    	 clipboard.setText(mTxtInviteIndication.getText());
	     }
		
	}


	@Override
	public void dismiss() {
		// Without a tip the fragment is the activity's whole content, so the activity is finished
		// instead of removing the fragment.
		if (this.getShowsTip()) {
			super.dismiss();
		}else{
			 getActivity().finish();
		}
	}

	private boolean isTipVisible() {
		ZMTip tip = getTip();
		return tip != null && tip.getVisibility() == View.VISIBLE;
	}

	private void setTipVisible(boolean visible) {
		ZMTip tip = getTip();
		// Does nothing when the tip already has the requested visibility. Hiding uses INVISIBLE,
		// not GONE, and tells the host activity, which must be a ConfActivity for the cast to
		// hold. Showing replays the fade-in animation.
		if (tip != null && (tip.getVisibility() == ZMTip.VISIBLE) != visible) {
			tip.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
			if (visible) {
				Animation animFadeIn = AnimationUtils.loadAnimation(
						getActivity(), R.anim.zm_tip_fadein);
				tip.startAnimation(animFadeIn);
			} else {
				((ConfActivity) getActivity()).onPListTipClosed();
			}
		}
	}
}
