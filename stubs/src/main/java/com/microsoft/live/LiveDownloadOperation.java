/*
 * Stand-in for the Live SDK, which is not served here: only the members OneDrive calls. Sign-in is
 * a plain stand-in; the OneDrive cloud is the folder that the system property "onedrive.dir" names.
 */
package com.microsoft.live;

public class LiveDownloadOperation {

    private final Object mUserState;
    volatile boolean mCanceled;

    LiveDownloadOperation(Object userState) {
        mUserState = userState;
    }

    public Object getUserState() {
        return mUserState;
    }

    /** Stops the copy; no further callback comes. */
    public void cancel() {
        mCanceled = true;
    }
}
