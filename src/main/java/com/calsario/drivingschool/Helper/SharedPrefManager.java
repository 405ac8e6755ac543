/*
 * Opens the one private preferences file that Utility's getter and setter go through, so every
 * saved string shares a single file.
 */
package com.calsario.drivingschool.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file.
 */
public class SharedPrefManager {
    private static final String PREF_NAME = "drivingschool";

    public static SharedPreferences getSharedPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
