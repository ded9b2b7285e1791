package com.belrozo.videobox.confapp.qa;

import com.belrozo.meetingservice.QAQuestion;

/**
 * A webinar question as this participant sees it: its answers (private ones only for its asker
 * and the panelists) and who answers it live.
 */
public class ZoomQAQuestion {

    private final QAQuestion mQuestion;

    ZoomQAQuestion(QAQuestion question) {
        mQuestion = question;
    }

    public String getItemID() {
        return mQuestion.id;
    }

    public String getText() {
        return mQuestion.text;
    }

    public boolean isAnonymous() {
        return mQuestion.anonymous;
    }

    public String getSenderName() {
        return mQuestion.senderName;
    }

    public long getTimeStamp() {
        return mQuestion.time;
    }

    /**
     * 0 open, 1 answered live, 3 deleted, 4 dismissed.
     */
    public int getState() {
        return mQuestion.state;
    }

    public int getAnswerCount() {
        return mQuestion.answers.size();
    }

    public ZoomQAAnswer getAnswerAt(int index) {
        return index < 0 || index >= getAnswerCount() ? null : new ZoomQAAnswer(mQuestion.answers.get(index));
    }

    public int getLiveAnsweringCount() {
        return mQuestion.liveAnsweringJIDs.size();
    }

    public String getLiveAnsweringJIDAt(int index) {
        return mQuestion.liveAnsweringJIDs.get(index);
    }

    /**
     * Answered once a panelist ended answering it live or any answer to it is listed (one neither
     * deleted nor dismissed, states 3 and 4); open otherwise, even while it is answered live.
     */
    boolean isAnswered() {
        if (mQuestion.state == QAQuestion.STATE_ANSWERED) {
            return true;
        }
        for (int i = 0; i < getAnswerCount(); i++) {
            int state = getAnswerAt(i).getState();
            if (state != 3 && state != 4) {
                return true;
            }
        }
        return false;
    }
}
