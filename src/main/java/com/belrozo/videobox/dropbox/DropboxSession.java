/*
 * Keeps the Dropbox app key and secret in a private shared-preferences file and returns them as an
 * AppKeyPair.
 */
package com.belrozo.videobox.dropbox;

import android.content.Context;
import android.content.SharedPreferences;

import com.dropbox.client2.session.AppKeyPair;

/**
 * Stores the Dropbox app key pair for the current app.
 */
public class DropboxSession {

    private static final String DROPBOX_APP_KEY_PAIR_NAME = "dropbox_app_key_pair_name";
    private static final String DROPBOX_APP_KEY = "dropbox_app_key";
    private static final String DROPBOX_APP_SECRET = "dropbox_app_secret";

    /**
     * Null while no pair is stored.
     */
    public static AppKeyPair getAppKeyPair(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(DROPBOX_APP_KEY_PAIR_NAME, Context.MODE_PRIVATE);
        String key = prefs.getString(DROPBOX_APP_KEY, null);
        String secret = prefs.getString(DROPBOX_APP_SECRET, null);
        // Both parts must be stored. A key without a secret also gives null, so callers handle one
        // case for an incomplete pair.
        if (key == null || secret == null) {
            return null;
        }
        return new AppKeyPair(key, secret);
    }

    public static void setAppKeyPair(Context context, String key, String secret) {
        // commit writes synchronously on the calling thread. Storing a null value removes that
        // key, after which getAppKeyPair returns null.
        context.getSharedPreferences(DROPBOX_APP_KEY_PAIR_NAME, Context.MODE_PRIVATE).edit()
                .putString(DROPBOX_APP_KEY, key).putString(DROPBOX_APP_SECRET, secret).commit();
    }
}
