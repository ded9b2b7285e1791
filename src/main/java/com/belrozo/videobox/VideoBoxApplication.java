/*
 * Keeps a single process-wide instance, built by initialize around the application context,
 * together with whether this process runs meetings. getInstance returns null before initialize and
 * after onApplicationTerminated. ConfMgr and ZoomQAUI rebuild themselves whenever it returns a
 * different instance.
 */
package com.belrozo.videobox;

import android.content.Context;
import android.content.ContextWrapper;

import com.belrozo.videobox.confapp.ConfMgr;
import com.belrozo.videobox.mainboard.Mainboard;

/**
 * The app's process-wide state, set up by {@link ZoomApplication} on every start.
 */
public class VideoBoxApplication extends ContextWrapper {

    private static VideoBoxApplication instance;

    private final boolean mIsConfProcess;

    private VideoBoxApplication(Context context, boolean isConfProcess) {
        // Prefers the application context, so the wrapper never holds on to an activity, and falls
        // back to the given context when there is none.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        mIsConfProcess = isConfProcess;
    }

    public static void initialize(Context context, boolean isConfProcess) {
        instance = new VideoBoxApplication(context, isConfProcess);
    }

    public static VideoBoxApplication getInstance() {
        return instance;
    }

    public boolean isPTApp() {
        return !mIsConfProcess;
    }

    public void initPTMainboard() {
        Mainboard.initialize(this);
    }

    /**
     * True while a meeting is running.
     */
    public boolean isConfProcessRunning() {
        return ConfMgr.getInstance().isConfRunning();
    }

    public void onApplicationTerminated() {
        instance = null;
    }
}
