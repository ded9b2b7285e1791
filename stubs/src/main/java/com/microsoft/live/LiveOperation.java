/*
 * Stand-in for the Live SDK, which is not served here: only the members OneDrive calls. Sign-in is
 * a plain stand-in; the OneDrive cloud is the folder that the system property "onedrive.dir" names.
 */
package com.microsoft.live;

import org.json.JSONObject;

public class LiveOperation {

    private final JSONObject mResult;

    LiveOperation(JSONObject result) {
        mResult = result;
    }

    public JSONObject getResult() {
        return mResult;
    }
}
