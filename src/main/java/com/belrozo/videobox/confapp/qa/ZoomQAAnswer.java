/*
 * Wraps one answer record of the meeting service and returns its fields unchanged. Only package
 * code creates it, namely ZoomQAComponent and ZoomQAQuestion.
 */
package com.belrozo.videobox.confapp.qa;

import com.belrozo.meetingservice.QAAnswer;

/**
 * An answer to a webinar question, by text or live.
 */
public class ZoomQAAnswer {

    private final QAAnswer mAnswer;

    ZoomQAAnswer(QAAnswer answer) {
        mAnswer = answer;
    }

    public String getQuestionID() {
        return mAnswer.questionId;
    }

    /**
     * Null for a live answer.
     */
    public String getText() {
        return mAnswer.text;
    }

    public boolean isPrivate() {
        return mAnswer.isPrivate;
    }

    public boolean isLiveAnswer() {
        return mAnswer.isLive;
    }

    public String getSenderJID() {
        return mAnswer.senderJID;
    }

    public String getSenderName() {
        return mAnswer.senderName;
    }

    public long getTimeStamp() {
        return mAnswer.time;
    }

    /**
     * ZoomQAQuestion.isAnswered counts this answer as listed unless its state is 3 or 4.
     */
    public int getState() {
        return mAnswer.state;
    }
}
