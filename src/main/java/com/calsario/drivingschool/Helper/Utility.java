package com.calsario.drivingschool.Helper;

import android.content.Context;

/**
 * Saved values and the ad account's settings.
 */
public class Utility {
    public static final String PUBLISHER_ID = "pub-0000000000000000";
    public static final String PRIVACY_POLICY = "https://www.example.com/privacy-policy";

    /** The saved string for key, or null when none is saved. */
    public static String getSharedPreferences(Context context, String key) {
        return SharedPrefManager.getSharedPref(context).getString(key, null);
    }

    public static void setSharedPreference(Context context, String key, String value) {
        // apply() writes to disk in the background; reads in this process see the value at once.
        SharedPrefManager.getSharedPref(context).edit().putString(key, value).apply();
    }

    public static boolean isStringNullOrBlank(String str) {
        // Whitespace only counts as blank, e.g. "  ".
        return str == null || str.trim().isEmpty();
    }
}
