package com.bbm.meetings.autojoin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.PTUserProfile;

/**
 * The auto-join alarm: prompts for the meeting now due, then sets the alarm for the next one.
 */
public class AutoJoinAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
        // In a new process nobody has signed in yet: sign in from the saved session first.
        if (profile == null && (PTApp.getInstance().isAuthenticating() || PTApp.getInstance().autoSignin())) {
            PTUI.getInstance().addPTUIListener(new PTUI.IPTUIListener() {
                @Override
                public void onPTAppEvent(int eventType, long result) {
                    if (eventType == 0) {
                        PTUI.getInstance().removePTUIListener(this);
                        if (result == 0) {
                            onReceive(context, intent);
                        }
                    }
                }

                @Override
                public void onDataNetworkStatusChanged(boolean connected) {
                }
            });
            return;
        }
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
