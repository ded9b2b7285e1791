package com.belrozo.cmmlib;

import android.content.Context;

import com.belrozo.videobox.VideoBoxApplication;

/**
 * A named store of the app's config, read by key within a section.
 */
public class AppContext {

    private final String mName;

    public AppContext(String name) {
        mName = name;
    }

    /**
     * Null when the key is not set in that section.
     */
    public String queryWithKey(String key, String section) {
        return VideoBoxApplication.getInstance().getSharedPreferences("app_context_" + mName, Context.MODE_PRIVATE)
                .getString(section + "/" + key, null);
    }
}
