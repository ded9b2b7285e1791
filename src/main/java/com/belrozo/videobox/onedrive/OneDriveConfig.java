/*
 * Supplies the OneDrive client id used when building the auth client, along with the requested
 * scopes and the root folder path. A caller-set id is cached in a static field and persisted in
 * private shared preferences, so getClientID can reload it after a restart; one specific package
 * name always gets the built-in id instead.
 */
package com.belrozo.videobox.onedrive;

import android.content.Context;
import android.content.SharedPreferences;

import us.zoom.androidlib.util.StringUtil;

/**
 * store the onedrive client id for current app.
 */
public final class OneDriveConfig {

    private static String ZOOM_CLIENT_ID = "YOUR_ONEDRIVE_CLIENT_ID";

    private static final String ONEDRIVE_CLIENT_ID_NAME = "one_drive_client_id_name";

    private static final String ONEDRIVE_CLIENT_ID_KEY = "one_drive_client_id_key";

    private static String mClientId;

    /**
     * Passed to both initialize and login, so a session must grant all of these.
     */
    public static final String[] SCOPES = { "wl.signin", "wl.basic",
            "wl.offline_access", "wl.skydrive_update", "wl.contacts_create",
            "wl.photos", "wl.contacts_photos", "wl.contacts_skydrive" };

    /**
     * Root of the user's drive; folder listings append "/files" to it.
     */
    public static final String HOME_FOLDER = "me/skydrive";

    // no instance
    private OneDriveConfig() {
        throw new AssertionError("Unable to create Config object.");
    }

    /**
     * if you want to use your own client id, call this method, parameter is your
     * own client id
     */
    public static boolean setClientID(Context context, String id) {
        if (context == null) {
            return false;
        }
        // An empty or null id clears the cache and the whole preferences file, and returns false.
        if (StringUtil.isEmptyOrNull(id)) {
            mClientId = null;
            SharedPreferences sharePerf = context.getSharedPreferences(
                    ONEDRIVE_CLIENT_ID_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharePerf.edit();
            editor.clear();
            editor.commit();
            return false;
        }
        mClientId = id;
        SharedPreferences sharePerf = context.getSharedPreferences(
                ONEDRIVE_CLIENT_ID_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharePerf.edit();
        editor.putString(ONEDRIVE_CLIENT_ID_KEY, id);
        editor.commit();
        return true;
    }

    /**
     * get client id
     */
    public static String getClientID(Context context) {
        if (context == null) {
            return null;
        }
        String packageName = context.getPackageName();
        if ("us.zoom.videomeetings".equals(packageName)) {
            return ZOOM_CLIENT_ID;
        }
        // Lazily loaded once; returns null if no id was ever stored.
        if (mClientId == null) {
            SharedPreferences sharePerf = context.getSharedPreferences(
                    ONEDRIVE_CLIENT_ID_NAME, Context.MODE_PRIVATE);
            mClientId = sharePerf.getString(ONEDRIVE_CLIENT_ID_KEY, null);
        }
        return mClientId;
    }
}
