package com.belrozo.videobox.box;

import com.box.restclientv2.exceptions.BoxSDKException;

import java.util.List;

public interface IBoxLoadFolderListener {
    /**
     * @param folder the folder loaded by object, null for a load by path
     */
    void onCompeleted(BoxAsyncLoadFolder loader, boolean isByPath, String path, BoxFileObject folder, List<BoxFileObject> items);

    /**
     * @param e null when the path or the parameters are wrong
     */
    void onError(BoxAsyncLoadFolder loader, String path, BoxSDKException e);

    void onCancel(BoxAsyncLoadFolder loader, String path);
}
