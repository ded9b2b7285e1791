package com.belrozo.videobox.box;

import android.content.Context;
import android.content.SharedPreferences;

import com.box.boxandroidlibv2.BoxAndroidClient;

/**
 * Stores the Box app key and secret for the current app.
 */
public class BoxMgr {

    private static final String BOX_APP_KEY_PAIR_NAME = "box_app_key_pair_name";
    private static final String BOX_APP_KEY = "box_app_key";
    private static final String BOX_APP_SECRET = "box_app_secret";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(BOX_APP_KEY_PAIR_NAME, Context.MODE_PRIVATE);
    }

    public static String getAppKey(Context context) {
        return getPreferences(context).getString(BOX_APP_KEY, null);
    }

    public static String getAppSecret(Context context) {
        return getPreferences(context).getString(BOX_APP_SECRET, null);
    }

    /**
     * A client made with the stored key and secret, signed in; null when the sign-in is refused.
     */
    public static BoxAndroidClient getClient(Context context) {
        BoxAndroidClient client = new BoxAndroidClient(getAppKey(context), getAppSecret(context));
        return client.authenticate() ? client : null;
    }

    public static void setAppKeyPair(Context context, String key, String secret) {
        getPreferences(context).edit().putString(BOX_APP_KEY, key).putString(BOX_APP_SECRET, secret).commit();
    }
}
