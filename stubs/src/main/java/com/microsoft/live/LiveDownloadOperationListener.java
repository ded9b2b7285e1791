/*
 * Stand-in for the Live SDK, which is not served here: only the members OneDrive calls. Sign-in is
 * a plain stand-in; the OneDrive cloud is the folder that the system property "onedrive.dir" names.
 */
package com.microsoft.live;

public interface LiveDownloadOperationListener {
    void onDownloadProgress(int totalBytes, int bytesRemaining, LiveDownloadOperation operation);

    void onDownloadFailed(LiveOperationException exception, LiveDownloadOperation operation);

    void onDownloadCompleted(LiveDownloadOperation operation);
}
