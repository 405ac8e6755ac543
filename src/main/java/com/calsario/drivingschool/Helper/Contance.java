/*
 * Holds the preference key under which the user's name is saved and read back.
 */
package com.calsario.drivingschool.Helper;

/**
 * Preference keys.
 */
public class Contance {
    public static final String USER_NAME = "user_name";
}
