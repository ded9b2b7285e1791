/*
 * Pairs a Box SDK object with a full path, built once from its parent directory and its name.
 */
package com.belrozo.videobox.box;

import com.box.boxandroidlibv2.dao.BoxAndroidFolder;
import com.box.boxjavalibv2.dao.BoxItem;
import com.box.boxjavalibv2.dao.BoxTypedObject;

/**
 * An item of a Box folder, with its path.
 */
public class BoxFileObject {

    private final String mPath;
    private final BoxTypedObject mObject;

    public BoxFileObject(String dirPath, BoxTypedObject object) {
        mObject = object;
        // Runs after mObject is set because getName reads it. The slash is added only when
        // missing, so "/docs" and "/docs/" both give "/docs/a.txt".
        mPath = (dirPath.endsWith("/") ? dirPath : dirPath + "/") + getName();
    }

    public boolean isDir() {
        return mObject instanceof BoxAndroidFolder;
    }

    public String getPath() {
        return mPath;
    }

    public String getId() {
        return mObject.getId();
    }

    public String getName() {
        return mObject instanceof BoxItem ? ((BoxItem) mObject).getName() : null;
    }
}
