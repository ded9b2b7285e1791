/*
 * Part of the meeting-service stand-in (see MeetingServer): one participant of a running meeting
 * as the service reports it.
 */
package com.belrozo.meetingservice;

public class Participant {

    /** Above this voice level the microphone stand-in counts its user as talking. */
    public static final int TALKING_LEVEL = 10;

    public final long userId;
    public final String screenName;
    /** the local copy of the user's account picture, or null */
    public String picture;
    public boolean host;
    public boolean handRaised;
    public boolean muted;
    public boolean audioConnected;
    public int voiceLevel;

    Participant(long userId, String screenName, boolean host) {
        this.userId = userId;
        this.screenName = screenName;
        this.host = host;
    }

    public boolean isTalking() {
        return voiceLevel > TALKING_LEVEL && !muted;
    }

    Participant copy() {
        Participant p = new Participant(userId, screenName, host);
        p.picture = picture;
        p.handRaised = handRaised;
        p.muted = muted;
        p.audioConnected = audioConnected;
        p.voiceLevel = voiceLevel;
        return p;
    }
}
