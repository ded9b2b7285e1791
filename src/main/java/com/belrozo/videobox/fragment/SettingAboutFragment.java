package com.belrozo.videobox.fragment;

import android.content.Context;

import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.util.PreferenceUtil;

import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.videomeetings.R;

/**
 * The about page's rule for its new-version tip.
 */
public class SettingAboutFragment extends ZMDialogFragment {

    /**
     * True while a newer version is known whose arrival is later than the last time the
     * new-version dialog was shown.
     */
    public static boolean needShowAboutTip(Context context) {
        String serverVersion = PTApp.getInstance().getLatestVersionString();
        if (StringUtil.isEmptyOrNull(serverVersion) || serverVersion.equals(context.getString(R.string.zm_version_name))) {
            return false;
        }
        return PreferenceUtil.readLongValue("last_get_new_version_notification_time", 0)
                > PreferenceUtil.readLongValue("last_show_new_version_time", 0);
    }
}
