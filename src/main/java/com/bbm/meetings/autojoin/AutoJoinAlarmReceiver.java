package com.bbm.meetings.autojoin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUserProfile;

/**
 * The auto-join alarm: prompts for the meeting now due, then sets the alarm for the next one.
 */
public class AutoJoinAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
        if (profile == null || profile.isAutoJoinDisabled()) {
            return;
        }
        long number = intent.getLongExtra(AutoJoinUtil.EXTRA_MEETING_NUMBER, 0);
        long now = System.currentTimeMillis();
        for (MeetingInfoProto meeting : PTApp.getInstance().getUpcomingMeetings()) {
            long time = AutoJoinUtil.getAlarmTime(meeting);
            // Not before its time, and not when ignored.
            if (meeting.getMeetingNumber() == number && time != 0 && time <= now) {
                AutoJoinActivity.show(context, meeting);
            }
        }
        AutoJoinUtil.enableAutoJoin(context);
    }
}
