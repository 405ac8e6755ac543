package com.calsario.drivingschool.Helper;

/**
 * Preference key of the ad consent check.
 */
public class Sahayak {
    /**
     * Renaming this value loses any check saved under the old key.
     */
    public static final String CONSENT_CHECK = "consent_check";
}
