/*
 * Shows the user's scheduled meetings and buttons for scheduling, meeting now, joining by number
 * and opening settings. Scheduling and meeting now need a web sign-on: when it is missing but
 * authenticating is under way, or autoSignin() returns true, the wanted action is stored in
 * mActionAfterLogin and the IMActivity host shows its connecting state; otherwise the user is
 * asked to log in first. hasActionAfterLogin and doActionAfterLogin let a caller run that stored
 * action once, and the value survives activity recreation through the saved instance state. While
 * resumed, the fragment listens to PTUI events and redraws the meeting list every five seconds.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.IMActivity;
import com.belrozo.videobox.JoinConfActivity;
import com.belrozo.videobox.ScheduleActivity;
import com.belrozo.videobox.SettingActivity;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.view.ScheduledMeetingsView;

import java.util.List;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.AndroidAppUtil;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class IMMyMeetingsFragment extends ZMDialogFragment implements View.OnClickListener,
        PTUI.IPTUIListener {
    private final String TAG = IMMyMeetingsFragment.class.getSimpleName();

    /**
     * Values for mActionAfterLogin; 0 means no action is pending.
     */
    private static final int ACTION_SCHEDULE = 1;
    private static final int ACTION_MEET_NOW = 2;
    private ScheduledMeetingsView mScheduledMeetingsView;
    private View mBtnSchedule;
    private View mBtnMeetNow;
    private View mBtnJoinConf;
    private View mBtnSetting;

    private int mActionAfterLogin = 0;

    private Handler mHandler = new Handler();
    /**
     * 1000 * 5 = 5000 ms between list redraws.
     */
    private static final long INVALIDATE_PERIOD = 1000 * 5;

    /**
     * Request code passed to ScheduleActivity and matched in onActivityResult.
     */
    private static final int REQUEST_SCHEDULE = 100;

    /**
     * Reposts itself only while the fragment is resumed, so the loop ends on its own if it runs
     * after the fragment has paused.
     */
    private Runnable mRunnableInvalidateList = new Runnable() {
        @Override
        public void run() {
            if (mScheduledMeetingsView != null && isResumed()) {
                mScheduledMeetingsView.notifyDataSetChanged();
                mHandler.postDelayed(mRunnableInvalidateList, INVALIDATE_PERIOD);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.zm_my_meetings, container, false);
        mScheduledMeetingsView = (ScheduledMeetingsView) v.findViewById(R.id.scheduledMeetingsView);
        mBtnSchedule = v.findViewById(R.id.btnSchedule);
        mBtnMeetNow = v.findViewById(R.id.btnMeetNow);
        mBtnJoinConf = v.findViewById(R.id.btnJoinConf);
        mBtnSetting = v.findViewById(R.id.btnSetting);
        TextView txtMsgForAccessMeetingsFromCalendar = (TextView) v.findViewById(R.id.txtMsgForAccessMeetingsFromCalendar);
        // Without LinkMovementMethod the URLSpans in this text would not respond to taps.
        txtMsgForAccessMeetingsFromCalendar.setMovementMethod(LinkMovementMethod.getInstance());
        // With no calendar app, the text is replaced by the resource as a plain String. Otherwise
        // the links already in the layout text are rewired to open a calendar.
        if (!hasSupportedCalendar()) {
            txtMsgForAccessMeetingsFromCalendar.setText(getString(R.string.zm_msg_for_access_meetings_from_calendar));
        } else {
            hookCalendarURL(txtMsgForAccessMeetingsFromCalendar);
        }

        mBtnSchedule.setOnClickListener(this);
        mBtnMeetNow.setOnClickListener(this);
        mBtnJoinConf.setOnClickListener(this);
        mBtnSetting.setOnClickListener(this);

        // Restores a pending action so a login that finishes after recreation can still run it.
        if (savedInstanceState != null) {
            mActionAfterLogin = savedInstanceState.getInt("mActionAfterLogin", 0);
        }
        return v;
    }

    /**
     * Works only when the text is Spannable and holds at least one URLSpan. Each span is replaced
     * over the same range and with the same flags by one whose click calls openCalendar instead of
     * opening the URL. A span with an invalid range (start below 0, or end not after start) is
     * left as it is.
     */
    private void hookCalendarURL(TextView txtMsgForAccessMeetingsFromCalendar) {
        if (txtMsgForAccessMeetingsFromCalendar == null) {
            return;
        }

        CharSequence text = txtMsgForAccessMeetingsFromCalendar.getText();
        if ( !( text instanceof Spannable ) ) {
            return;
        }

        Spannable spannable = (Spannable)text;
        URLSpan[] urls = txtMsgForAccessMeetingsFromCalendar.getUrls();
        if ( urls == null || urls.length < 1 ) {
            return;
        }
        // Replace each link with one that opens the calendar app
        for (int i = 0; i < urls.length; i++) {
            URLSpan span = urls[i];
            final String url = span.getURL();
            URLSpan newSpan = new URLSpan(url) {
                @Override
                public void onClick(View widget) {
                    openCalendar(url);
                }
            };
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);
            if ( start >= 0 && end > start ) {
                spannable.removeSpan(span);
                spannable.setSpan(newSpan, start, end, flags);
            }
        }
    }

    /**
     * Picks the first entry that has a package name, but the stock "com.android.calendar" wins
     * whenever it appears. For example, [X, com.android.calendar] gives com.android.calendar, and
     * [X, Y] gives X. It does nothing when detached, when no calendar activity is found, or when
     * there is no launch intent, and any exception from the launch is swallowed.
     */
    private void openCalendar(String url) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        List<ResolveInfo> resInfos = AndroidAppUtil.queryCalendarActivities(context);
        if (resInfos == null || resInfos.size() <= 0) {
            return;
        }
        // Prefer the stock calendar, otherwise take the first one found
        String calendarPackageName = null;
        for(ResolveInfo resInfo: resInfos) {
            if (resInfo == null || resInfo.activityInfo == null ||
                    resInfo.activityInfo.packageName == null) {
                continue;
            }
            if (calendarPackageName == null) {
                calendarPackageName = resInfo.activityInfo.packageName;
            }
            if ("com.android.calendar".equals(resInfo.activityInfo.packageName)) {
                calendarPackageName = "com.android.calendar";
                break;
            }
        }
        if (calendarPackageName != null) {
            PackageManager manager = context.getPackageManager();
            try {
                Intent myIntent = manager.getLaunchIntentForPackage(calendarPackageName);
                if (myIntent != null) {
                    startActivity(myIntent);
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * True only when attached and at least one calendar activity is found.
     */
    private boolean hasSupportedCalendar() {
        Context context = getActivity();
        if (context == null) {
            return false;
        }
        List<ResolveInfo> resInfos = AndroidAppUtil.queryCalendarActivities(context);
        if (resInfos != null && resInfos.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mActionAfterLogin", mActionAfterLogin);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops event delivery and the redraw loop, which onResume restarts.
        PTUI.getInstance().removePTUIListener(this);
        mHandler.removeCallbacks(mRunnableInvalidateList);
    }

    @Override
    public void onResume() {
        super.onResume();
        PTUI.getInstance().addPTUIListener(this);

        if (mScheduledMeetingsView != null) {
            mScheduledMeetingsView.onResume();
        }

        // Removing callbacks first keeps repeated onResume calls from running two loops at once.
        mHandler.removeCallbacks(mRunnableInvalidateList);
        mHandler.postDelayed(mRunnableInvalidateList, INVALIDATE_PERIOD);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mScheduledMeetingsView != null) {
            mScheduledMeetingsView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mScheduledMeetingsView != null) {
            mScheduledMeetingsView.onStop();
        }
    }

    /**
     * Forwards to the meeting list; does nothing before the view exists.
     */
    public void showLoading(boolean show, boolean sync) {
        if (mScheduledMeetingsView != null) {
            mScheduledMeetingsView.showLoading(show, sync);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSchedule) {
            onClickBtnSchedule();
        } else if (id == R.id.btnMeetNow) {
            onClickBtnMeetNow();
        } else if (id == R.id.btnJoinConf) {
            onClickBtnJoinConf();
        } else if (id == R.id.btnSetting) {
            onClickBtnSetting();
        }
    }

    /**
     * Skips the request if the list is already refreshing, so refreshes never overlap.
     */
    private void refresh() {
        if (mScheduledMeetingsView != null) {
            if (!mScheduledMeetingsView.isRefreshing()) {
                mScheduledMeetingsView.refresh();
            }
        }
    }

    private void onClickBtnJoinConf() {
        JoinConfActivity.showJoinByNumber(getActivity(), null, null);
    }

    /**
     * autoSignin() is called only when no authentication is already under way, because || stops at
     * the first true.
     */
    private void onClickBtnMeetNow() {
        if (PTApp.getInstance().isWebSignedOn()) {
            meetNow();
        } else if (PTApp.getInstance().isAuthenticating()
                || PTApp.getInstance().autoSignin()) {
            mActionAfterLogin = ACTION_MEET_NOW;
            ZMActivity activity = (ZMActivity) getActivity();
            if (activity instanceof IMActivity) {
                ((IMActivity) activity).showConnectingForLogin(true, true);
            }
        } else {
            Context ctx = getActivity();
            ZMAlertDialog d = new ZMAlertDialog.Builder(ctx)
                    .setTitle(R.string.zm_alert_login_to_start_meeting_confirm)
                    .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Set before login() so the action is pending by the time the login
                            // completes.
                            mActionAfterLogin = ACTION_MEET_NOW;
                            login();
                        }
                    })
                    .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
            d.show();
        }
    }

    /**
     * Returns to an existing call instead of starting a second one. A nonzero code from
     * startConference is passed to StartHangoutFailedDialog.
     */
    private void meetNow() {
        ZMActivity activity = (ZMActivity) getActivity();
        if (activity == null) {
            return;
        }
        if (PTApp.getInstance().hasActiveCall()) {
            ConfActivity.returnToConf(activity);
        } else {
            int ret = ConfActivity.startConference(activity, ConfMgr.START_WITH_AUDIO | ConfMgr.START_WITH_VIDEO);
            if (ret != 0) {
                StartHangoutFailedDialog.show(activity.getSupportFragmentManager(),
                        StartHangoutFailedDialog.class.getName(), ret);
            }
        }
    }

    /**
     * Follows the same three-way sign-in check as meet now, storing ACTION_SCHEDULE instead.
     */
    private void onClickBtnSchedule() {
        if (PTApp.getInstance().isWebSignedOn()) {
            schedule();
        } else if (PTApp.getInstance().isAuthenticating()
                || PTApp.getInstance().autoSignin()) {
            mActionAfterLogin = ACTION_SCHEDULE;
            ZMActivity activity = (ZMActivity) getActivity();
            if (activity instanceof IMActivity) {
                ((IMActivity) activity).showConnectingForLogin(true, true);
            }
        } else {
            Context ctx = getActivity();
            ZMAlertDialog d = new ZMAlertDialog.Builder(ctx)
                    .setTitle(R.string.zm_alert_login_to_schedule_confirm)
                    .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mActionAfterLogin = ACTION_SCHEDULE;
                            login();
                        }
                    })
                    .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create();
            d.show();
        }
    }

    private void schedule() {
        // Started for a result from this fragment, so this fragment's onActivityResult receives
        // REQUEST_SCHEDULE.
        ScheduleActivity.show(this, REQUEST_SCHEDULE);
    }

    /**
     * Only an IMActivity host can start the login; with any other host nothing happens.
     */
    private void login() {
        Activity act = getActivity();
        if (act != null && act instanceof IMActivity) {
            ((IMActivity) act).checkAutoLogin(true);
        }
    }

    private void onClickBtnSetting() {
        ZMActivity activity = (ZMActivity) getActivity();
        if (activity == null) {
            return;
        }
        SettingActivity.show(activity, 0);
    }

    /**
     * Events are ignored unless the fragment is resumed.
     */
    private void onCallStatusChanged(long result) {
        if (isResumed() && mScheduledMeetingsView != null) {
            mScheduledMeetingsView.onCallStatusChanged(result);
        }
    }

    /**
     * Event 0 with a nonzero result clears the pending action. Event 21 forwards its result to the
     * list, and other ids are ignored.
     */
    @Override
    public void onPTAppEvent(int eventId, long result) {
        switch (eventId) {
            case 0:
                if (result != 0) {
                    mActionAfterLogin = 0;
                }
                break;
            case 21:
                onCallStatusChanged(result);
                break;
        }
    }

    public boolean hasActionAfterLogin() {
        return mActionAfterLogin != 0;
    }

    /**
     * Runs the pending action, then resets it to 0 so it runs at most once; an unknown value is
     * just reset.
     */
    public void doActionAfterLogin() {
        switch (mActionAfterLogin) {
            case ACTION_MEET_NOW:
                meetNow();
                break;
            case ACTION_SCHEDULE:
                schedule();
                break;
            default:
                break;
        }
        mActionAfterLogin = 0;
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The list is refreshed only when scheduling ends with RESULT_OK.
        if (requestCode == REQUEST_SCHEDULE) {
            if (resultCode == Activity.RESULT_OK) {
                refresh();
            }
        }
    }
}
