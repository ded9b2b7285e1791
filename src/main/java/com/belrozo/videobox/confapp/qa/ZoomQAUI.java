/*
 * Keeps one listener registry per VideoBoxApplication instance and passes each Q&A event to every
 * registered listener. ConfMgr posts the service's events to the main thread and calls dispatch
 * there. Dispatch maps each known code to one callback and turns any other code into a full
 * refresh. getInstance builds a new, empty registry whenever the application instance has changed,
 * so earlier listeners stop receiving events.
 */
package com.belrozo.videobox.confapp.qa;

import com.belrozo.meetingservice.MeetingService.QAListener;
import com.belrozo.videobox.VideoBoxApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the Q&A screens of the webinar's Q&A changes, on the main thread.
 */
public class ZoomQAUI {

    public interface IZoomQAUIListener {
        void onRefreshQAUI();

        void onReceiveQuestion(String questionID);

        void onReceiveAnswer(String answerID);

        void onQuestionMarkedAsAnswered(String questionID);

        void onUserLivingReply(String questionID);

        void notifyConnectResult(boolean bConnectSuccess);
    }

    /**
     * Supplies empty bodies for every callback, so a screen overrides only the events it handles.
     */
    public static abstract class SimpleZoomQAUIListener implements IZoomQAUIListener {
        @Override
        public void onRefreshQAUI() {
        }

        @Override
        public void onReceiveQuestion(String questionID) {
        }

        @Override
        public void onReceiveAnswer(String answerID) {
        }

        @Override
        public void onQuestionMarkedAsAnswered(String questionID) {
        }

        @Override
        public void onUserLivingReply(String questionID) {
        }

        @Override
        public void notifyConnectResult(boolean bConnectSuccess) {
        }
    }

    private static ZoomQAUI instance;

    private final VideoBoxApplication mOwner;
    private final List<IZoomQAUIListener> mListeners = new ArrayList<IZoomQAUIListener>();

    private ZoomQAUI(VideoBoxApplication owner) {
        mOwner = owner;
    }

    /**
     * Synchronized so that concurrent callers share one registry. The owner check replaces the
     * registry after a new initialize. Before initialize both owners are null, so one registry is
     * reused.
     */
    public static synchronized ZoomQAUI getInstance() {
        if (instance == null || instance.mOwner != VideoBoxApplication.getInstance()) {
            instance = new ZoomQAUI(VideoBoxApplication.getInstance());
        }
        return instance;
    }

    public void addListener(IZoomQAUIListener listener) {
        // Ignores null and duplicate listeners, so each listener hears an event once.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(IZoomQAUIListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Hands a change of the service to the listeners; called on the main thread.
     *
     * @param event a QAListener code
     */
    public void dispatch(int event, String id) {
        // Iterates over a copy, so a callback may add or remove listeners without a
        // ConcurrentModificationException.
        for (IZoomQAUIListener listener : new ArrayList<IZoomQAUIListener>(mListeners)) {
            switch (event) {
                case QAListener.RECEIVE_QUESTION:
                    listener.onReceiveQuestion(id);
                    break;
                case QAListener.RECEIVE_ANSWER:
                    listener.onReceiveAnswer(id);
                    break;
                case QAListener.MARKED_ANSWERED:
                    listener.onQuestionMarkedAsAnswered(id);
                    break;
                case QAListener.LIVING_REPLY:
                    listener.onUserLivingReply(id);
                    break;
                // A stream conflict is reported as a failed connect.
                case QAListener.STREAM_CONFLICT:
                    listener.notifyConnectResult(false);
                    break;
                default:
                    listener.onRefreshQAUI();
                    break;
            }
        }
    }
}
