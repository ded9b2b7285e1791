package com.belrozo.videobox.util;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.videomeetings.R;

public class UpgradeUtil {

    /**
     * Opens the page the new version is had from.
     */
    public static void upgrade(ZMActivity activity) {
        UIUtil.openURL(activity, activity.getString(R.string.zm_url_update));
    }
}
