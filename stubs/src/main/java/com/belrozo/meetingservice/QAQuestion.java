/*
 * Part of the meeting-service stand-in (see MeetingServer): a webinar question with its answers
 * and who answers it live, as one participant may see it.
 */
package com.belrozo.meetingservice;

import java.util.ArrayList;
import java.util.List;

public class QAQuestion {

    public static final int STATE_OPEN = 0;
    /** a panelist ended answering it live */
    public static final int STATE_ANSWERED = 1;
    public static final int STATE_DELETED = 3;
    public static final int STATE_DISMISSED = 4;

    public final String id;
    public final String text;
    public final boolean anonymous;
    public final String senderJID;
    public final String senderName;
    public final long time;
    public int state = STATE_OPEN;
    public final List<QAAnswer> answers = new ArrayList<QAAnswer>();
    public final List<String> liveAnsweringJIDs = new ArrayList<String>();

    QAQuestion(String id, String text, boolean anonymous, String senderJID, String senderName, long time) {
        this.id = id;
        this.text = text;
        this.anonymous = anonymous;
        this.senderJID = senderJID;
        this.senderName = senderName;
        this.time = time;
    }

    /** What the participant of that JID sees: private answers only for the asker and panelists, an anonymous sender's name only for the asker. */
    QAQuestion seenBy(String jid, boolean panelist) {
        QAQuestion copy = new QAQuestion(id, text, anonymous, senderJID,
                anonymous && !senderJID.equals(jid) ? "" : senderName, time);
        copy.state = state;
        for (QAAnswer answer : answers) {
            if (!answer.isPrivate || panelist || senderJID.equals(jid)) {
                copy.answers.add(answer);
            }
        }
        copy.liveAnsweringJIDs.addAll(liveAnsweringJIDs);
        return copy;
    }
}
