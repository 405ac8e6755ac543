/*
 * Gates app launch on ad consent, then hands off to ActivityGetStart. onCreate reads a stored
 * boolean flag: when it is set the screen moves straight on, otherwise it asks the consent SDK for
 * the status of the publisher ID. A personalized or non-personalized answer is written back
 * through setConsentStatus and the flag is stored. An unknown answer for a request located in the
 * EEA, or of unknown location, loads and shows a consent form, whose close callback stores the
 * flag and applies the user's choice. Update failures, form errors and form closes all fall back
 * or continue to gotoMainActivity.
 */
package com.calsario.drivingschool.GDPR;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calsario.drivingschool.GetStart.ActivityGetStart;
import com.calsario.drivingschool.Helper.Sahayak;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentActivity extends AppCompatActivity {
    /**
     * Set by requestConsent before load() and read by showForm from the load callback; null until
     * the form path is taken.
     */
    private ConsentForm form = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.consent_screen);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        SharedPreferences sharedPreferences1 = SharedPrefManager.getSharedPref(this);

        // The flag is written only when a status is settled (personalized, non-personalized,
        // unknown outside the EEA, or form closed); the default case and failures leave it false,
        // so those launches query the SDK again.
        if(!sharedPreferences1.getBoolean(Sahayak.CONSENT_CHECK, false))
            checkForConsent();
        else
            gotoMainActivity();
    }

    private void checkForConsent() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {Utility.PUBLISHER_ID};
        // The request is asynchronous: onCreate returns and consent_screen stays visible until one
        // of these callbacks navigates away.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                switch (consentStatus) {
                    case PERSONALIZED:
                        SharedPreferences sharedPreferences1 = SharedPrefManager.getSharedPref(ConsentActivity.this);
                        // The flag is stored before navigating, so the next launch skips the SDK
                        // request.
                        sharedPreferences1.edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();

                        // Writes the same status the SDK just reported back through
                        // setConsentStatus.
                        showPersonalizedAds();
                        gotoMainActivity();
                        break;
                    case NON_PERSONALIZED:
                        SharedPreferences sharedPreferences2 = SharedPrefManager.getSharedPref(ConsentActivity.this);
                        sharedPreferences2.edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();

                        showNonPersonalizedAds();
                        gotoMainActivity();
                        break;
                    case UNKNOWN:
                        ConsentInformation consentInformation = ConsentInformation.getInstance(getBaseContext());
                        // Only requests in the EEA or of unknown location see the form; elsewhere
                        // an unknown status is treated as personalized and the flag is stored.
                        if (consentInformation.isRequestLocationInEeaOrUnknown())
                            requestConsent();
                        else {
                            SharedPreferences sharedPreferences = SharedPrefManager.getSharedPref(ConsentActivity.this);
                            sharedPreferences.edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();

                            showPersonalizedAds();
                            gotoMainActivity();
                        }
                        break;
                    default:
                        // Any other status falls back to personalized but leaves the flag unset,
                        // so the check repeats on the next launch.
                        showPersonalizedAds();
                        gotoMainActivity();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // Failure takes the same fallback: personalized status, flag unset, continue to
                // the start screen.
                showPersonalizedAds();
                gotoMainActivity();
            }
        });
    }

    private void gotoMainActivity() {
        Intent intent = new Intent(ConsentActivity.this, ActivityGetStart.class);
        startActivity(intent);
        // Finishing after startActivity removes the consent screen from the back stack.
        finish();
    }

    private void requestConsent() {
        URL privacyUrl = null;
        try {
            // If PRIVACY_POLICY does not parse, the stack trace is printed and the builder
            // receives a null URL.
            privacyUrl = new URL(Utility.PRIVACY_POLICY);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // Both ad options are enabled so the form offers a personalized and a non-personalized
        // choice.
        form = new ConsentForm.Builder(this, privacyUrl).withListener(new ConsentFormListener() {

            @Override
            public void onConsentFormLoaded() {
                // showForm returns false only when form is null, in which case the flow falls back
                // to personalized ads.
                if(!showForm()) {
                    showPersonalizedAds();
                    gotoMainActivity();
                }
             }

            @Override
            public void onConsentFormOpened() {
                // Consent form was displayed.

            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // Consent form was closed.
                SharedPreferences sharedPreferences1 = SharedPrefManager.getSharedPref(ConsentActivity.this);
                // The flag is stored whatever the user chose, so later launches skip both the SDK
                // request and the form.
                sharedPreferences1.edit().putBoolean(Sahayak.CONSENT_CHECK, true).apply();

                // When the user prefers ad-free, no status is written; the screen only moves on.
                if(!userPrefersAdFree){
                    switch (consentStatus) {
                        case PERSONALIZED:
                            showPersonalizedAds();
                            break;
                        case NON_PERSONALIZED:
                            showNonPersonalizedAds();
                            break;
                        // An unknown status after closing is recorded as non-personalized.
                        case UNKNOWN:
                            showNonPersonalizedAds();
                            break;
                    }
                }
                gotoMainActivity();
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                // Consent form error.
                showPersonalizedAds();
                gotoMainActivity();
            }
        })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        form.load();
    }

    private void showPersonalizedAds(){
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
    }

    private void showNonPersonalizedAds(){
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
    }

    /**
     * Returns false only for a null form; if the activity is finishing it skips show() yet still
     * returns true, so the caller does not fall back.
     */
    private boolean showForm(){
        if (form == null) {
            return false;
        } else {
            if(!isFinishing()) {
                form.show();
            }
        }
        return true;
    }
}
