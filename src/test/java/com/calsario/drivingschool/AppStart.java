/*
 * Walks one fixed path: the launcher screen's dialog (first item), the get-start tap, the name
 * prompt filled with a name, then the menu. From the menu it visits the first series, the first
 * sign category and the settings. open builds and resumes each screen and prints its shown texts.
 * next takes the Intent the previous screen started.
 */
package com.calsario.drivingschool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The app's start under Robolectric, which stands in for Android here: launches the manifest's
 * launcher activity as Android would, follows the screens it opens as a user taps through them,
 * and prints each screen reached with its visible texts. Run: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void start() {
        // The host's part: Android's media player knows the app's sounds, Robolectric's must be told.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Activity consent = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The launcher screen is expected to have shown an alert dialog by now. A null here means
        // none was shown, and the calls after it would fail.
        ShadowAlertDialog form = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        print("Dialog: " + form.getTitle(), form.getItems());
        form.clickOnItem(0);
        // Running the main looper first lets work posted by the dialog click finish before the
        // started activity is read.
        idle();
        Activity getStart = next(consent);
        getStart.findViewById(R.id.txtGetStart).performClick();
        Activity username = next(getStart);
        ((EditText) username.findViewById(R.id.edtName)).setText("Driver");
        username.findViewById(R.id.txtLetsGo).performClick();
        // getNextStartedActivity removes the Intent it returns. So each later next(menu) call gets
        // the screen started by the button tapped just before it, in tap order.
        Activity menu = next(username);
        menu.findViewById(R.id.btnSeries).performClick();
        Activity seriesList = next(menu);
        ((AdapterView<?>) seriesList.findViewById(R.id.grid_series)).performItemClick(null, 0, 0);
        // The series screen is only opened and printed, not tapped further.
        next(seriesList);
        menu.findViewById(R.id.btnSignInfo).performClick();
        Activity categories = next(menu);
        ((AdapterView<?>) categories.findViewById(R.id.listSignCategories)).performItemClick(null, 0, 0);
        next(categories);
        menu.findViewById(R.id.btnSettings).performClick();
        next(menu);
    }

    /**
     * If from started nothing, the Intent is null and open fails on it.
     */
    private Activity next(Activity from) {
        return open(shadowOf(from).getNextStartedActivity());
    }

    private Activity open(Intent intent) {
        // setup drives the activity through create, start, postCreate, resume and visible, as a
        // real launch would.
        Activity activity = Robolectric.buildActivity(loadClass(intent), intent).setup().get();
        // The looper is run before the texts are collected, so views changed by work posted during
        // startup show their final state.
        idle();
        List<CharSequence> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        print("Screen: " + activity.getClass().getSimpleName(), texts.toArray(new CharSequence[0]));
        return activity;
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> loadClass(Intent intent) {
        try {
            // The Intent must name a component. An implicit Intent, such as a share chooser, has
            // none and would fail here.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void collect(View view, List<CharSequence> texts) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their texts are printed. Views with empty
        // text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void print(String title, CharSequence[] texts) {
        System.out.println(title);
        for (CharSequence text : texts) {
            System.out.println("    " + text);
        }
    }

    private static void idle() {
        // idle runs only the tasks already due on the main looper. Delayed ones, such as a level's
        // one-minute timer, stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
