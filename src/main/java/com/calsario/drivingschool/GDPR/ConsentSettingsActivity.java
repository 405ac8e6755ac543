/*
 * Settings screen whose button reopens the ad consent form. The form is built the same way as at
 * launch, but every outcome stays on this screen: a chosen status is written to
 * ConsentInformation, while a form that cannot be shown or fails raises a toast. No stored flag is
 * read or changed here. Any action bar item navigates back.
 */
package com.calsario.drivingschool.GDPR;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentSettingsActivity extends AppCompatActivity {
    /**
     * Replaced each time requestConsent runs; read by showForm once the form has loaded.
     */
    private ConsentForm form = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_screen);

        initUI();
    }

    private void initUI() {
        getSupportActionBar().setTitle(getString(R.string.settings));
        getSupportActionBar().setHomeButtonEnabled(true);
        // Shows the up arrow, which onOptionsItemSelected turns into back navigation.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        findViewById(R.id.adsConsentBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds and loads a new form.
                requestConsent();
            }
        });
    }

    private void requestConsent() {
        URL privacyUrl = null;
        try {
            // A malformed PRIVACY_POLICY leaves the URL null after printing the stack trace.
            privacyUrl = new URL(Utility.PRIVACY_POLICY);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        form = new ConsentForm.Builder(this, privacyUrl).withListener(new ConsentFormListener() {

            @Override
            public void onConsentFormLoaded() {
                if(!showForm()) {
                    // The toast is skipped when the activity is already finishing.
                    if(!isFinishing()) {
                        Toast.makeText(ConsentSettingsActivity.this, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onConsentFormOpened() {
                // Consent form was displayed.
            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // Consent form was closed.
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
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                // Consent form error.
                Toast.makeText(ConsentSettingsActivity.this, "Something went wrong! Please try again.", Toast.LENGTH_SHORT).show();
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
     * Returns false only for a null form; when finishing it skips show() but still returns true.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home, triggers back navigation before the default handling
        // runs.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
