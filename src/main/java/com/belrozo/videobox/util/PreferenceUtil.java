/*
 * Typed reads and writes over the application's default SharedPreferences, looked up again on each
 * call. Reads return the given default when the key is missing. Writes use commit, so each save
 * finishes writing to storage on the calling thread before it returns. A key saved with one type
 * and read back as another makes SharedPreferences throw ClassCastException.
 */
package com.belrozo.videobox.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belrozo.videobox.VideoBoxApplication;

/**
 * Values kept in the app's default preferences.
 */
public class PreferenceUtil {

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(VideoBoxApplication.getInstance());
    }

    public static boolean readBooleanValue(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void saveBooleanValue(String key, boolean value) {
        // commit's success flag is discarded, so callers cannot tell whether the write failed.
        getPreferences().edit().putBoolean(key, value).commit();
    }

    public static int readIntValue(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void saveIntValue(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }

    public static long readLongValue(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    public static void saveLongValue(String key, long value) {
        getPreferences().edit().putLong(key, value).commit();
    }

    public static String readStringValue(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void saveStringValue(String key, String value) {
        getPreferences().edit().putString(key, value).commit();
    }
}
