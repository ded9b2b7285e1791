package com.belrozo.videobox.util;

import android.content.Context;

import us.zoom.videomeetings.R;

public class UIMgr {

    /**
     * True on screens large enough for the large layouts.
     */
    public static boolean isLargeMode(Context context) {
        return context.getResources().getBoolean(R.bool.zm_is_large_mode);
    }
}
