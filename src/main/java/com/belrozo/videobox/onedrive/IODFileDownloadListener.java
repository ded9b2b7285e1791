/*
 * Callbacks for one download: progress, then one of completed with the output path, failed or
 * canceled.
 */
package com.belrozo.videobox.onedrive;

public interface IODFileDownloadListener {
    void onDownloadProgress(OneDriveObj file, int percent);

    void onDownloadCompleted(OneDriveObj file, String outPath);

    void onDownloadFailed(OneDriveObj file);

    void onDownloadCanceled(OneDriveObj file);
}
