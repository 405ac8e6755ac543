/*
 * Robolectric tests of the launch flow, from the consent prompt and start screen through the name
 * prompt to the menu and consent settings. The file also holds the shared launch helpers that
 * SignsTest uses. start creates an activity and drains the main looper, so work posted during
 * creation runs before any assertion, such as the consent and ad callbacks the stubs post. next
 * and follow pop the intent a screen started and launch it as a real activity, chaining screens
 * the way a user moves through them. Consent status and the name are read back from preferences
 * written during the same test.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.calsario.drivingschool.GDPR.ConsentActivity;
import com.calsario.drivingschool.GDPR.ConsentSettingsActivity;
import com.calsario.drivingschool.GetStart.ActivityGetStart;
import com.calsario.drivingschool.GetStart.ActivityUsername;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Sahayak;
import com.calsario.drivingschool.Helper.SharedPrefManager;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Consent, start, name prompt, menu and consent settings, reached as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void giveHostMedia() {
        // ShadowMediaPlayer needs media info for any data source it is given. Every source here
        // reports a 100 ms duration and no preparation delay, so the start screen's player can
        // start.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() drives the activity through create, start, postCreate, resume and visible.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs tasks posted during setup, such as form-loaded or ad-failed callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the screen that from asked for. */
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Activity next = next(from);
        // Requires the exact class, so a subclass of the expected screen fails.
        assertEquals(expected, next.getClass());
        return expected.cast(next);
    }

    /**
     * The status reaches the listener from a posted task, so the looper is idled before reading. A
     * one-element array lets the anonymous listener store it. A failed update leaves null.
     */
    private ConsentStatus storedStatus() {
        ConsentStatus[] answer = new ConsentStatus[1];
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(new String[]{Utility.PUBLISHER_ID}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                answer[0] = consentStatus;
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return answer[0];
    }

    @Test
    public void firstLaunchAsksConsentThenSecondLaunchGoesStraightToStart() {
        // Launches through the package's launch intent, as a user would start the app.
        ConsentActivity consent = start(ConsentActivity.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        ShadowAlertDialog form = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, form.getItems().length);
        // The stub lists options in the order the app enabled them, so index 1 is non-personalized
        // only if the app enabled personalized first.
        form.clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConsentStatus.NON_PERSONALIZED, storedStatus());
        // The app must record that consent was handled, which is what lets the second launch skip
        // the form.
        assertTrue(SharedPrefManager.getSharedPref(context).getBoolean(Sahayak.CONSENT_CHECK, false));
        follow(consent, ActivityGetStart.class);
        assertTrue(consent.isFinishing());

        // Clears the recorded dialog so the null check below only sees dialogs from the second
        // launch.
        ShadowAlertDialog.reset();
        ConsentActivity second = start(ConsentActivity.class, new Intent(context, ConsentActivity.class));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        follow(second, ActivityGetStart.class);
    }

    @Test
    public void startTapPlaysSoundAndAsksForNameWhenNoneIsSaved() {
        ActivityGetStart getStart = start(ActivityGetStart.class, new Intent(context, ActivityGetStart.class));
        getStart.findViewById(R.id.txtGetStart).performClick();
        // Reads the private field mp by name, so renaming it breaks this test. STARTED shows that
        // start() was called on the player.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf((MediaPlayer) ReflectionHelpers.getField(getStart, "mp")).getState());
        follow(getStart, ActivityUsername.class);
    }

    @Test
    public void startTapOpensMenuWhenNameIsSaved() {
        Utility.setSharedPreference(context, Contance.USER_NAME, "Salma");
        ActivityGetStart getStart = start(ActivityGetStart.class, new Intent(context, ActivityGetStart.class));
        getStart.findViewById(R.id.txtGetStart).performClick();
        Activity_Menu menu = follow(getStart, Activity_Menu.class);
        // contains, not equals, since the menu may wrap the name in other text.
        assertTrue(((TextView) menu.findViewById(R.id.txtUserName)).getText().toString().contains("Salma"));
    }

    @Test
    public void nameIsSavedAndShownInMenu() {
        ActivityUsername username = start(ActivityUsername.class, new Intent(context, ActivityUsername.class));
        ((EditText) username.findViewById(R.id.edtName)).setText("Youssef");
        username.findViewById(R.id.txtLetsGo).performClick();

        assertEquals("Youssef", Utility.getSharedPreferences(context, Contance.USER_NAME));
        Activity_Menu menu = follow(username, Activity_Menu.class);
        assertTrue(((TextView) menu.findViewById(R.id.txtUserName)).getText().toString().contains("Youssef"));
    }

    @Test
    public void blankNameIsRefused() {
        ActivityUsername username = start(ActivityUsername.class, new Intent(context, ActivityUsername.class));
        ((EditText) username.findViewById(R.id.edtName)).setText("   ");
        username.findViewById(R.id.txtLetsGo).performClick();

        assertEquals("Please Enter the Name", ShadowToast.getTextOfLatestToast());
        assertNull(Utility.getSharedPreferences(context, Contance.USER_NAME));
        assertNull(shadowOf(username).getNextStartedActivity());
    }

    @Test
    public void consentSettingsFromMenuChangesStatusAndUpGoesBack() {
        // A saved name lets the menu open as it would for a returning user.
        Utility.setSharedPreference(context, Contance.USER_NAME, "Salma");
        Activity_Menu menu = start(Activity_Menu.class, new Intent(context, Activity_Menu.class));
        menu.findViewById(R.id.btnSettings).performClick();
        ConsentSettingsActivity settings = follow(menu, ConsentSettingsActivity.class);
        assertEquals(context.getString(R.string.settings), settings.getSupportActionBar().getTitle());

        settings.findViewById(R.id.adsConsentBtn).performClick();
        // Loading the form posts its loaded callback, so the dialog exists only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // Item 0 is the personalized option, given the order in which the app enabled options.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.PERSONALIZED, storedStatus());
        // Choosing an option must leave the settings screen open.
        assertFalse(settings.isFinishing());

        // The action bar's up item must finish the screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
