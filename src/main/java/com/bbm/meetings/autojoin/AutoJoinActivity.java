/*
 * Shows the auto-join prompt that AutoJoinAlarmReceiver opens through show() when a meeting is
 * due. The meeting's fields travel as intent extras; onCreate puts them on screen and keeps the
 * meeting number in mMeetingNumber for the three buttons. Accept joins the meeting through
 * JoinConfActivity under the user's PTApp name. Decline marks the meeting ignored in
 * MeetingsAlarmMgr. Snooze opens RunningLateDialog, whose chosen row becomes a delay. After
 * decline or snooze, AutoJoinUtil.enableAutoJoin re-arms the alarm for whichever meeting now comes
 * next.
 */
package com.bbm.meetings.autojoin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belrozo.videobox.JoinConfActivity;
import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.MeetingsAlarmMgr;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The auto-join prompt for a meeting that is due: join it, say "running late", or ignore it.
 */
public class AutoJoinActivity extends ZMActivity implements View.OnClickListener {

    /**
     * Keys for the display-only extras; the meeting number instead uses AutoJoinUtil's shared key,
     * which the alarm receiver also reads.
     */
    private static final String EXTRA_TOPIC = "topic";
    private static final String EXTRA_START_TIME = "startTime";
    private static final String EXTRA_HOST_NAME = "hostName";

    /**
     * Read once in onCreate, and 0 when the extra is missing; join, ignore and delay all act on
     * this number.
     */
    private long mMeetingNumber;

    /**
     * Callers such as the alarm receiver pass a non-activity Context, so FLAG_ACTIVITY_NEW_TASK is
     * required to start the activity. The start time is multiplied by 1000 to get the milliseconds
     * that DateUtils.formatDateTime takes; for example, 90 becomes 90000.
     */
    static void show(Context context, MeetingInfoProto meeting) {
        Intent intent = new Intent(context, AutoJoinActivity.class)
                .putExtra(AutoJoinUtil.EXTRA_MEETING_NUMBER, meeting.getMeetingNumber())
                .putExtra(EXTRA_TOPIC, meeting.getTopic())
                .putExtra(EXTRA_START_TIME, meeting.getStartTime() * 1000)
                .putExtra(EXTRA_HOST_NAME, meeting.getMeetingHostName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_join);
        Intent intent = getIntent();
        // The same 0 default is what getAlarmTime's callers would see for a missing meeting
        // number.
        mMeetingNumber = intent.getLongExtra(AutoJoinUtil.EXTRA_MEETING_NUMBER, 0);
        ((TextView) findViewById(R.id.meetingTitle)).setText(intent.getStringExtra(EXTRA_TOPIC));
        ((TextView) findViewById(R.id.meetingOrganizer)).setText(intent.getStringExtra(EXTRA_HOST_NAME));
        ((TextView) findViewById(R.id.meetingTime)).setText(DateUtils.formatDateTime(this,
                intent.getLongExtra(EXTRA_START_TIME, 0), DateUtils.FORMAT_SHOW_TIME));
        // All three buttons share onClick, which tells them apart by view id.
        findViewById(R.id.acceptButton).setOnClickListener(this);
        findViewById(R.id.snoozeButton).setOnClickListener(this);
        findViewById(R.id.declineButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.acceptButton) {
            JoinConfActivity.joinConf(this, mMeetingNumber, PTApp.getInstance().getMyName());
            finish();
        } else if (v.getId() == R.id.snoozeButton) {
            // The prompt stays open behind the dialog; it only closes once a length is picked and
            // delay() runs.
            new RunningLateDialog().show(getSupportFragmentManager(), RunningLateDialog.class.getName());
        } else if (v.getId() == R.id.declineButton) {
            // Ignoring first makes getAlarmTime return 0 for this meeting. The re-arm on the next
            // line then passes over it, and the alarm receiver will not prompt for it again.
            MeetingsAlarmMgr.getInstance().ignore(mMeetingNumber);
            AutoJoinUtil.enableAutoJoin(this);
            finish();
        }
    }

    /**
     * Stores an absolute time. For example, 5 minutes gives now + 300000 ms; the 60000L literal
     * keeps the product in long arithmetic. The delay must be recorded before enableAutoJoin, so
     * that getAlarmTime returns the delayed time and the alarm can land on it if it is the
     * earliest.
     */
    private void delay(int minutes) {
        MeetingsAlarmMgr.getInstance().delay(mMeetingNumber, System.currentTimeMillis() + minutes * 60000L);
        AutoJoinUtil.enableAutoJoin(this);
        finish();
    }

    /**
     * The choice of minutes to be late by; the prompt comes back after them.
     */
    public static class RunningLateDialog extends ZMDialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Kept final so the item listener can reach the hosting AutoJoinActivity and its
            // resources.
            final FragmentActivity activity = getActivity();
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_running_late, null);
            ListView list = (ListView) view.findViewById(R.id.lateListView);
            list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1,
                    activity.getResources().getStringArray(R.array.zm_running_late_strings)));
            // The tapped row's position indexes zm_snooze_lengths, so that int array must list
            // minutes in the same order and length as the zm_running_late_strings rows shown.
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                    dismiss();
                    ((AutoJoinActivity) activity).delay(activity.getResources().getIntArray(R.array.zm_snooze_lengths)[position]);
                }
            });
            // A plain Dialog carrying the inflated list, titled with the late-button text.
            Dialog dialog = new Dialog(activity);
            dialog.setTitle(R.string.zm_btn_late);
            dialog.setContentView(view);
            return dialog;
        }
    }
}
