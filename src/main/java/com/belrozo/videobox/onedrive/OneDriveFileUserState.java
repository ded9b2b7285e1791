/*
 * Holds one download's file, output path and optional listener, and forwards each download event
 * to that listener. Every notify method does nothing when the listener is null.
 */
package com.belrozo.videobox.onedrive;

/**
 * One download: the file, where it goes, and who is told of it.
 */
public class OneDriveFileUserState {

    private final OneDriveObj mFile;
    /**
     * May be null; each notify method checks it before calling.
     */
    private final IODFileDownloadListener mListener;
    private final String mOutPath;

    public OneDriveFileUserState(OneDriveObj file, IODFileDownloadListener listener, String outPath) {
        mFile = file;
        mListener = listener;
        mOutPath = outPath;
    }

    public void notifyProgress(int percent) {
        if (mListener != null) {
            mListener.onDownloadProgress(mFile, percent);
        }
    }

    public void notifyError() {
        if (mListener != null) {
            mListener.onDownloadFailed(mFile);
        }
    }

    public void notifyCompeleted() {
        if (mListener != null) {
            // The output path was fixed at construction, so the listener learns where the file
            // went without tracking it.
            mListener.onDownloadCompleted(mFile, mOutPath);
        }
    }

    public void notifyCanceled() {
        if (mListener != null) {
            mListener.onDownloadCanceled(mFile);
        }
    }
}
