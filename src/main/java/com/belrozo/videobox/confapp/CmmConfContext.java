package com.belrozo.videobox.confapp;

/**
 * The running meeting's facts and options.
 */
public class CmmConfContext {

    private final long mConfNumber;
    private final String mMeetingTopic;

    CmmConfContext(long confNumber, String meetingTopic) {
        mConfNumber = confNumber;
        mMeetingTopic = meetingTopic;
    }

    public long getConfNumber() {
        return mConfNumber;
    }

    public String getMeetingTopic() {
        return mMeetingTopic;
    }

    /**
     * The service's meetings have no chat.
     */
    public boolean isChatOff() {
        return true;
    }
}
