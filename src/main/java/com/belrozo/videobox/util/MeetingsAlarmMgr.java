package com.belrozo.videobox.util;

import java.util.HashMap;

import us.zoom.androidlib.util.TimeUtil;

/**
 * Used to delay/ignore notify meeting reminder if user is delay/ignore a notify meeting reminder
 * Delaying/ignoring notify meeting reminder is only available in the same day
 */
public class MeetingsAlarmMgr {
    // Ignored, act as "TIME_DELAY_TO_INFINITY"
    public final static long TIME_DELAY_TO_IGNORED = -1;

    // No delay
    public final static long TIME_DELAY_TO_NO_DELAY = 0;

    // Map meeting number and delay action.
    private HashMap<Long, DelayAction> mMapDelay = new HashMap<>();

    //Only available in the same day
    static class DelayAction {
        long timeDelayTo = 0;
        long actionTime = 0;//time stamp

        public DelayAction(long t, long actionTime) {
            this.timeDelayTo = t;
            this.actionTime = actionTime;
        }
    }

    private static MeetingsAlarmMgr instance = null;

    private MeetingsAlarmMgr() {

    }

    public static synchronized MeetingsAlarmMgr getInstance() {
        if (null == instance) {
            instance = new MeetingsAlarmMgr();
        }
        return instance;
    }

    public void delay(long meetingNumber, long timeDelayTo) {
        // A later delay or ignore replaces any earlier entry for the same meeting number.
        mMapDelay.put(meetingNumber, new DelayAction(timeDelayTo, System.currentTimeMillis()));
    }

    public void ignore(long meetingNumber) {
        mMapDelay.put(meetingNumber, new DelayAction(TIME_DELAY_TO_IGNORED, System.currentTimeMillis()));
    }

    public void cancelDelay(long meetingNumber) {
        mMapDelay.remove(meetingNumber);
    }

    /**
     * Returns TIME_DELAY_TO_NO_DELAY when nothing is recorded, TIME_DELAY_TO_IGNORED after
     * ignore(), and otherwise the value passed to delay().
     */
    public long getTimeDelayTo(long meetingNumber) {
        long ret = TIME_DELAY_TO_NO_DELAY;
        DelayAction action = mMapDelay.get(meetingNumber);
        if (action != null) {
            // Entries are honored only on the calendar day they were recorded. An entry from an
            // earlier day is removed here on read, so the call returns no delay.
            if (TimeUtil.isSameDate(action.actionTime, System.currentTimeMillis())) {
                ret = action.timeDelayTo;
            } else {
                cancelDelay(meetingNumber);
            }
        }
        return ret;
    }
}
