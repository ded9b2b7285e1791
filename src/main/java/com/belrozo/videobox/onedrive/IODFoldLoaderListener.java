package com.belrozo.videobox.onedrive;

import java.util.List;

public interface IODFoldLoaderListener {
    /**
     * @param folder the folder loaded by object, null for a load by path
     */
    void onLoadFoldCompeleted(boolean isByPath, String path, OneDriveObj folder, List<OneDriveObj> entries);

    void onCanceled(String path);

    void onError(String path, String errorMessage);
}
