/*
 * Stand-in for the Live SDK, which is not served here: only the members OneDrive calls. Sign-in is
 * a plain stand-in; the OneDrive cloud is the folder that the system property "onedrive.dir" names.
 */
package com.microsoft.live;

public class LiveAuthException extends Exception {
    public LiveAuthException(String message) {
        super(message);
    }
}
