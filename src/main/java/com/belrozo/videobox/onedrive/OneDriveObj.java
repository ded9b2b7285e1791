package com.belrozo.videobox.onedrive;

import org.json.JSONObject;

/**
 * An item of a OneDrive listing: a folder or a file.
 */
public class OneDriveObj {

    private final String mId;
    private final String mName;
    private final boolean mIsFolder;
    private String mPath;

    private OneDriveObj(String id, String name, boolean isFolder) {
        mId = id;
        mName = name;
        mIsFolder = isFolder;
    }

    /**
     * Null for what is neither a file nor a folder (an album, for example).
     */
    public static OneDriveObj create(JSONObject json) {
        String type = json == null ? null : json.optString("type");
        if (!"folder".equals(type) && !"file".equals(type)) {
            return null;
        }
        return new OneDriveObj(json.optString("id"), json.optString("name"), "folder".equals(type));
    }

    public boolean isFolder() {
        return mIsFolder;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getPath() {
        return mPath;
    }

    /**
     * The path is the parent's joined with the name: "/" and "a.pdf" give "/a.pdf".
     */
    public void setPathByParent(String parentPath) {
        mPath = (parentPath.endsWith("/") ? parentPath : parentPath + "/") + mName;
    }
}
