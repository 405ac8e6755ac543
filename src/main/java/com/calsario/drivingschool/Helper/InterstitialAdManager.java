package com.calsario.drivingschool.Helper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The interstitial ad shared by the screens: one is loaded ahead and shown at the next chance.
 */
public class InterstitialAdManager {
    private static InterstitialAd mInterstitialAd;

    public static void loadInterstitialAd(Context context) {
        // Each call replaces the held ad, so a loaded one not yet shown is dropped.
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /** Shows the loaded ad and returns true; returns false when none is loaded. */
    public static boolean showInterstitialAd() {
        // False before the first load and while an ad is still loading.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            return true;
        }
        return false;
    }
}
