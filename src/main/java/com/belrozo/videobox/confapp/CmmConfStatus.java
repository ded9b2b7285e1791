package com.belrozo.videobox.confapp;

/**
 * Who this client is in the meeting.
 */
public class CmmConfStatus {

    private final long mMyUserId;

    CmmConfStatus(long myUserId) {
        mMyUserId = myUserId;
    }

    public boolean isMyself(long userId) {
        return userId == mMyUserId;
    }
}
