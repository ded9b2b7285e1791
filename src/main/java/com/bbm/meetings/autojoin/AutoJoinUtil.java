package com.bbm.meetings.autojoin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.belrozo.videobox.ptapp.MeetingInfoProtos.MeetingInfoProto;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.MeetingsAlarmMgr;

/**
 * Auto-join: an alarm at the start of the next upcoming meeting brings the prompt to join it.
 */
public class AutoJoinUtil {

    static final String EXTRA_MEETING_NUMBER = "meetingNumber";

    /**
     * Sets the alarm for the next meeting due: at its start, or at the time it was delayed to;
     * ignored meetings and those already due are passed over.
     */
    public static void enableAutoJoin(Context context) {
        long now = System.currentTimeMillis();
        MeetingInfoProto next = null;
        long nextTime = Long.MAX_VALUE;
        for (MeetingInfoProto meeting : PTApp.getInstance().getUpcomingMeetings()) {
            long time = getAlarmTime(meeting);
            if (time > now && time < nextTime) {
                next = meeting;
                nextTime = time;
            }
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (next == null) {
            alarmManager.cancel(getAlarmIntent(context, 0));
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, nextTime, getAlarmIntent(context, next.getMeetingNumber()));
        }
    }

    public static void disableAutoJoin(Context context) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(getAlarmIntent(context, 0));
    }

    /**
     * When the meeting is to be prompted: its start, or the time it was delayed to; 0 when ignored.
     */
    static long getAlarmTime(MeetingInfoProto meeting) {
        long delayTo = MeetingsAlarmMgr.getInstance().getTimeDelayTo(meeting.getMeetingNumber());
        if (delayTo == MeetingsAlarmMgr.TIME_DELAY_TO_IGNORED) {
            return 0;
        }
        return delayTo != MeetingsAlarmMgr.TIME_DELAY_TO_NO_DELAY ? delayTo : meeting.getStartTime() * 1000;
    }

    private static PendingIntent getAlarmIntent(Context context, long meetingNumber) {
        Intent intent = new Intent(context, AutoJoinAlarmReceiver.class).putExtra(EXTRA_MEETING_NUMBER, meetingNumber);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
