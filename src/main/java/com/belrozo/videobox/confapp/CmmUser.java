package com.belrozo.videobox.confapp;

import com.belrozo.meetingservice.Participant;

/**
 * A participant of the meeting, as it was when looked up.
 */
public class CmmUser {

    private final Participant mParticipant;

    CmmUser(Participant participant) {
        mParticipant = participant;
    }

    public long getNodeId() {
        return mParticipant.userId;
    }

    public String getScreenName() {
        return mParticipant.screenName;
    }

    /**
     * The local picture of the user; null when the user has none.
     */
    public String getSmallPicPath() {
        return mParticipant.picture;
    }

    public boolean isHost() {
        return mParticipant.host;
    }

    public boolean getRaiseHandState() {
        return mParticipant.handRaised;
    }

    public ConfAppProtos.CmmAudioStatus getAudioStatusObj() {
        return new ConfAppProtos.CmmAudioStatus(mParticipant.muted, mParticipant.isTalking());
    }
}
