/*
 * Part of the meeting-service stand-in (see MeetingServer): an answer to a webinar question, by
 * text or live.
 */
package com.belrozo.meetingservice;

public class QAAnswer {

    public static final int STATE_SENT = 0;

    public final String id;
    public final String questionId;
    public final String text;
    public final boolean isPrivate;
    public final boolean isLive;
    public final String senderJID;
    public final String senderName;
    public final long time;
    public int state = STATE_SENT;

    QAAnswer(String id, String questionId, String text, boolean isPrivate, boolean isLive, String senderJID,
            String senderName, long time) {
        this.id = id;
        this.questionId = questionId;
        this.text = text;
        this.isPrivate = isPrivate;
        this.isLive = isLive;
        this.senderJID = senderJID;
        this.senderName = senderName;
        this.time = time;
    }
}
