package com.belrozo.videobox.ptapp;

import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.VideoBoxApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers the account side's events to its listeners on the main thread.
 */
public class PTUI {

    public interface IPTUIListener {
        void onPTAppEvent(int eventType, long result);

        void onDataNetworkStatusChanged(boolean connected);
    }

    /**
     * A saved session was refused as expired; the user is signed out.
     */
    public static final int PT_EVENT_ON_LOGIN_EXPIRED = 47;

    /**
     * The outcome of PTApp.scheduleMeeting: the new meeting's number, 0 when it failed.
     */
    public static final int PT_EVENT_ON_SCHEDULE_MEETING = 48;

    private static PTUI instance;

    private final VideoBoxApplication mOwner;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<IPTUIListener> mListeners = new ArrayList<IPTUIListener>();

    private PTUI(VideoBoxApplication owner) {
        mOwner = owner;
    }

    public static synchronized PTUI getInstance() {
        if (instance == null || instance.mOwner != VideoBoxApplication.getInstance()) {
            instance = new PTUI(VideoBoxApplication.getInstance());
        }
        return instance;
    }

    public void addPTUIListener(IPTUIListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removePTUIListener(IPTUIListener listener) {
        mListeners.remove(listener);
    }

    /**
     * Runs a request to the service on the main thread, after the caller returns.
     */
    void postTask(Runnable task) {
        mHandler.post(task);
    }

    /**
     * Posts the event to the main thread, after the caller returns.
     */
    public void postPTAppEvent(final int eventType, final long result) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A copy, so listeners may add or remove listeners while the event is delivered.
                for (IPTUIListener listener : new ArrayList<IPTUIListener>(mListeners)) {
                    if (mListeners.contains(listener)) {
                        listener.onPTAppEvent(eventType, result);
                    }
                }
            }
        });
    }
}
