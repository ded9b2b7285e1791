/*
 * Lists the personal meeting first and the upcoming meetings after it, both from PTApp, using two
 * row layouts. Loading runs in a task posted to a Handler, so refresh returns at once, and onStop
 * drops any task still queued. notifyDataSetChanged hides the list and clears it while the user is
 * not web-signed-in. In each row, Start returns to the running conference when the numbers match
 * and otherwise starts one with audio and video; Invite sends the join URL and the invitation text
 * through BBMHelper.
 */
package com.belrozo.videobox.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bbm.meetings.autojoin.AutoJoinUtil;
import com.belrozo.videobox.ConfActivity;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.fragment.StartHangoutFailedDialog;
import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.BBMHelper;
import com.belrozo.videobox.util.MeetingInvitationUtil;
import com.belrozo.videobox.util.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.videomeetings.R;

/**
 * The signed-in user's personal meeting and upcoming meetings, each with Start and Invite.
 */
public class ScheduledMeetingsView extends LinearLayout {

    /**
     * Bound to the looper of the thread that builds the view, so refresh tasks run on that thread.
     */
    private final Handler mHandler = new Handler();
    private final List<MeetingInfoProto> mMeetings = new ArrayList<MeetingInfoProto>();
    private final MeetingsAdapter mAdapter = new MeetingsAdapter();
    private ListView mListView;
    private TextView mTxtNoItemMsg;
    private View mProgressLoading;
    /**
     * True from refresh until its task runs or onStop cancels it.
     */
    private boolean mRefreshing = false;

    public ScheduledMeetingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.zm_scheduled_meetings, this, true);
        mListView = (ListView) findViewById(R.id.meetingsListView);
        mTxtNoItemMsg = (TextView) findViewById(R.id.txtNoItemMsg);
        mProgressLoading = findViewById(R.id.progressLoading);
        mListView.setAdapter(mAdapter);
    }

    public void onResume() {
        refresh();
    }

    /**
     * Redraws from the meetings already held, without loading.
     */
    public void onStart() {
        notifyDataSetChanged();
    }

    public void onStop() {
        // A null token removes every queued callback and message, so a pending load cannot run
        // after stop.
        mHandler.removeCallbacksAndMessages(null);
        mRefreshing = false;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Loads the meetings again, after the caller returns.
     */
    public void refresh() {
        mRefreshing = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRefreshing = false;
                mMeetings.clear();
                // With no personal meeting nothing is listed, not even the upcoming meetings.
                MeetingInfoProto pmi = PTApp.getInstance().getPmiMeetingItem();
                if (pmi != null) {
                    mMeetings.add(pmi);
                    mMeetings.addAll(PTApp.getInstance().getUpcomingMeetings());
                    // The auto-join alarm follows the meetings as loaded now.
                    if (!PTApp.getInstance().getCurrentUserProfile().isAutoJoinDisabled()) {
                        AutoJoinUtil.enableAutoJoin(getContext());
                    }
                }
                // Runs even when nothing loaded, so the signed-out state is still applied.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Shows or hides the loading spinner; sync reloads the meetings when it goes.
     */
    public void showLoading(boolean show, boolean sync) {
        mProgressLoading.setVisibility(show ? VISIBLE : GONE);
        // Only hiding with sync reloads; showing never does.
        if (!show && sync) {
            refresh();
        }
    }

    public void notifyDataSetChanged() {
        boolean signedIn = PTApp.getInstance().isWebSignedOn();
        mTxtNoItemMsg.setVisibility(signedIn ? GONE : VISIBLE);
        mListView.setVisibility(signedIn ? VISIBLE : GONE);
        // Dropping the meetings while signed out means a later sign-in shows none until the next
        // refresh.
        if (!signedIn) {
            mMeetings.clear();
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onCallStatusChanged(long result) {
        // The Start labels depend on which conference is running, so any call status change
        // rebinds the rows.
        notifyDataSetChanged();
    }

    private static long getRunningMeetingNumber() {
        CmmConfContext context = ConfMgr.getInstance().getConfContext();
        // 0 means no conference is running in the comparisons below.
        return context == null ? 0 : context.getConfNumber();
    }

    private void onClickStart(MeetingInfoProto meeting) {
        ZMActivity activity = (ZMActivity) getContext();
        // The same meeting is already running, so return to it instead of starting a second one.
        if (getRunningMeetingNumber() == meeting.getMeetingNumber()) {
            ConfActivity.returnToConf(activity);
            return;
        }
        int ret = ConfActivity.startConference(activity, meeting.getMeetingNumber(), ConfMgr.START_WITH_AUDIO | ConfMgr.START_WITH_VIDEO);
        // A nonzero result is passed to the failure dialog.
        if (ret != 0) {
            StartHangoutFailedDialog.show(activity.getSupportFragmentManager(), StartHangoutFailedDialog.class.getName(), ret);
        }
    }

    private void onClickInvite(MeetingInfoProto meeting) {
        // Uses the invitation text that includes the meeting time.
        BBMHelper.inviteToMeeting(getContext(), meeting.getMeetingNumber(), meeting.getJoinMeetingUrl(),
                MeetingInvitationUtil.buildEmailInvitationContent(getContext(), meeting, true), false);
    }

    private class MeetingsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMeetings.size();
        }

        @Override
        public Object getItem(int position) {
            return mMeetings.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids shift whenever the list reloads.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Declaring two types makes the list hand back a recycled row of the matching layout:
            // position 0 gets the personal-meeting row, the rest get the scheduled row.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final MeetingInfoProto meeting = mMeetings.get(position);
            Context context = getContext();
            View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(
                    position == 0 ? R.layout.zm_scheduled_meeting_item_pmi : R.layout.zm_scheduled_meeting_item, parent, false);
            // The personal-meeting row has no topic or time; for the others the start time is
            // multiplied by 1000 before formatting.
            if (position > 0) {
                ((TextView) view.findViewById(R.id.txtTopic)).setText(meeting.getTopic());
                ((TextView) view.findViewById(R.id.txtTime)).setText(
                        TimeFormatUtil.formatDateTime(context, meeting.getStartTime() * 1000, false));
            }
            ((TextView) view.findViewById(R.id.txtMeetingNo)).setText(StringUtil.formatConfNumber(meeting.getMeetingNumber()));
            Button btnStart = (Button) view.findViewById(R.id.btnStart);
            // Worked out at bind time, so the label changes only when the adapter is notified.
            btnStart.setText(getRunningMeetingNumber() == meeting.getMeetingNumber() ? R.string.zm_btn_return_to_conf : R.string.zm_btn_start);
            // The listeners are replaced on each bind, so a recycled row acts on its current
            // meeting.
            btnStart.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickStart(meeting);
                }
            });
            Button btnInvite = (Button) view.findViewById(R.id.btnInvite);
            btnInvite.setVisibility(BBMHelper.isBBMInstalled(context) ? VISIBLE : GONE);
            if (BBMHelper.isBBMInstalled(context)) {
                Drawable icon = BBMHelper.getBBMAppIcon(context);
                // Sized to a square of the button's line height so the icon matches the text.
                icon.setBounds(0, 0, btnInvite.getLineHeight(), btnInvite.getLineHeight());
                btnInvite.setCompoundDrawables(icon, null, null, null);
                btnInvite.setText(BBMHelper.getBBMAppLabel(context));
            }
            btnInvite.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickInvite(meeting);
                }
            });
            return view;
        }
    }
}
