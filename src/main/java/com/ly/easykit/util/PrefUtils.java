/*
 * Stores and reads int values in one private preferences file named by PREF_NAME.
 */
package com.ly.easykit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences.
 */
public class PrefUtils {

    private static final String PREF_NAME = "easykit";

    /**
     * -1 for a key never set.
     */
    public static int getInt(Context context, String key) {
        // A stored -1 can't be told apart from a missing key.
        return prefs(context).getInt(key, -1);
    }

    public static void putInt(Context context, String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a following getInt
        // already sees the value.
        prefs(context).edit().putInt(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
