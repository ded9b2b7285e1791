/*
 * Reads the webinar's Q&A from the meeting service and sends this participant's questions, answers
 * and live replies to it. Every count and index lookup fetches the questions again and wraps them
 * afresh. Each result covers all questions, only open ones, or only answered ones, as
 * ZoomQAQuestion.isAnswered decides. A count and a later lookup by index can therefore disagree if
 * the service's list changes in between. Each write returns whether the service accepted it.
 */
package com.belrozo.videobox.confapp.qa;

import com.belrozo.meetingservice.MeetingService;
import com.belrozo.meetingservice.QAAnswer;
import com.belrozo.meetingservice.QAQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * The webinar's Q&A as this participant takes part in it.
 */
public class ZoomQAComponent {

    private final MeetingService mService;

    public ZoomQAComponent(MeetingService service) {
        mService = service;
    }

    /**
     * A null answered keeps every question, while true or false keeps only the questions whose
     * isAnswered matches. The null check runs first, so answered is unboxed only when it is set.
     */
    private List<ZoomQAQuestion> questions(Boolean answered) {
        List<ZoomQAQuestion> list = new ArrayList<ZoomQAQuestion>();
        for (QAQuestion q : mService.getQuestions()) {
            ZoomQAQuestion question = new ZoomQAQuestion(q);
            if (answered == null || answered == question.isAnswered()) {
                list.add(question);
            }
        }
        return list;
    }

    private static ZoomQAQuestion at(List<ZoomQAQuestion> list, int index) {
        // An out-of-range index gives null rather than an exception. For example, index 3 of a
        // three-item list returns null.
        return index < 0 || index >= list.size() ? null : list.get(index);
    }

    public int getQuestionCount() {
        return questions(null).size();
    }

    public ZoomQAQuestion getQuestionAt(int index) {
        return at(questions(null), index);
    }

    public int getOpenQuestionCount() {
        return questions(false).size();
    }

    public ZoomQAQuestion getOpenQuestionAt(int index) {
        return at(questions(false), index);
    }

    public int getAnsweredQuestionCount() {
        return questions(true).size();
    }

    public ZoomQAQuestion getAnsweredQuestionAt(int index) {
        return at(questions(true), index);
    }

    public ZoomQAQuestion getQuestionByID(String questionId) {
        for (ZoomQAQuestion question : questions(null)) {
            if (question.getItemID().equals(questionId)) {
                return question;
            }
        }
        return null;
    }

    /**
     * Searches the answers of each question in question order and wraps the first whose id
     * matches. Returns null when none does.
     */
    public ZoomQAAnswer getAnswerByID(String answerId) {
        for (QAQuestion q : mService.getQuestions()) {
            for (QAAnswer a : q.answers) {
                if (a.id.equals(answerId)) {
                    return new ZoomQAAnswer(a);
                }
            }
        }
        return null;
    }

    public String getMyJID() {
        return mService.getMyJID();
    }

    public String getUserNameByJID(String jid) {
        return mService.getUserNameByJID(jid);
    }

    public boolean isWebinarHost() {
        return mService.isWebinarHost();
    }

    public boolean isWebinarPanelist() {
        return mService.isWebinarPanelist();
    }

    public boolean isStreamConflict() {
        return mService.isStreamConflict();
    }

    /**
     * An attendee asks; false when it could not be sent.
     */
    public boolean addQuestion(String text, boolean anonymous) {
        // A non-null result from askQuestion counts as sent, and null as not sent.
        return mService.askQuestion(text, anonymous) != null;
    }

    /**
     * A panelist answers by text, to everyone or to the asker alone.
     */
    public boolean answerQuestion(String questionId, String text, boolean isPrivate) {
        return mService.answerQuestion(questionId, text, isPrivate) != null;
    }

    public boolean startLiving(String questionId) {
        return mService.startLiving(questionId);
    }

    public boolean endLiving(String questionId) {
        return mService.endLiving(questionId);
    }
}
