/*
 * Robolectric tests that walk from the menu into the sign category list, then into each category's
 * sign grid, the per-sign popup and the share popup. Each helper feeds the next: openCategories
 * starts the menu and follows the intent it fires, openCategory taps a list row and follows again,
 * and tapSign and share tap inside the grid screen and return the resulting dialog or intent.
 * Activities are launched through StartScreensTest.start and follow, so every screen is really
 * created from the intent the previous one started. The share tests register fake apps with the
 * shadow package manager before opening screens, which decides whether sharing targets an app or a
 * web fallback.
 */
package com.calsario.drivingschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.SignInformation.ActivitySignInfoSelection;
import com.calsario.drivingschool.SignInformation.ActivitySignInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** Road-sign categories, their sign grids, the sign popup and the share popup, reached from the menu. */
@RunWith(RobolectricTestRunner.class)
public class SignsTest {
    /**
     * Expected sign count per category, indexed by the category's row in the list; the same number
     * must match the size of that category's caption array.
     */
    private static final int[] COUNTS = {5, 33, 48, 8, 46, 7, 22};
    /**
     * Drawable expected on the popup for the last sign of each category, in the same row order as
     * COUNTS.
     */
    private static final int[] LAST = {R.drawable.imagefive_five, R.drawable.imgeighteen, R.drawable.imfourtyeight,
            R.drawable.imgethree_eight, R.drawable.ifourtyseven, R.drawable.imgesix_seven, R.drawable.imgseven_twentyone};
    /**
     * Exact text the app shares; compared raw against intent extras and URL-encoded inside the web
     * fallback links.
     */
    private static final String MESSAGE = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n com.example.permis.darija";
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh menu on every call, taps its signs button and fails unless the intent the
     * menu started opens the categories screen.
     */
    private ActivitySignInformation openCategories() {
        Activity_Menu menu = StartScreensTest.start(Activity_Menu.class, new Intent(context, Activity_Menu.class));
        menu.findViewById(R.id.btnSignInfo).performClick();
        return StartScreensTest.follow(menu, ActivitySignInformation.class);
    }

    /**
     * The row click passes a null view with position and id both set to pos. follow consumes only
     * the one intent this click queued, so the same categories screen can be reused for every row
     * in a loop.
     */
    private ActivitySignInfoSelection openCategory(ActivitySignInformation categories, int pos) {
        ((AdapterView<?>) categories.findViewById(R.id.listSignCategories)).performItemClick(null, pos, pos);
        return StartScreensTest.follow(categories, ActivitySignInfoSelection.class);
    }

    /**
     * Returns whatever dialog opened last, so if the tap opens none the result is an earlier
     * dialog or null.
     */
    private Dialog tapSign(ActivitySignInfoSelection signs, int position) {
        ((AdapterView<?>) signs.findViewById(R.id.grid_related_list)).performItemClick(null, position, position);
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the share popup, taps one of its icons, and returns the intent started, if any. */
    private Intent share(ActivitySignInfoSelection signs, int icon) {
        // The icon with id imgRefresh opens the share popup.
        signs.findViewById(R.id.imgRefresh).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(icon).performClick();
        // Every icon, the close icon included, must dismiss the popup.
        assertFalse(popup.isShowing());
        // Pops the next started intent; null means the icon started nothing, as when it only
        // closed the popup or showed a toast.
        return shadowOf(signs).getNextStartedActivity();
    }

    /**
     * Minimal ResolveInfo that the shadow package manager hands back for a matching intent,
     * carrying just a package and an activity name.
     */
    private static ResolveInfo app(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Share";
        return info;
    }

    @Test
    public void eachCategoryShowsItsNameAndSignsWithOneCaptionPerSign() {
        ActivitySignInformation categories = openCategories();
        String[] names = context.getResources().getStringArray(R.array.sign_categories);
        // Seven rows, matching the length of COUNTS and LAST and the loop bound below.
        assertEquals(7, ((AdapterView<?>) categories.findViewById(R.id.listSignCategories)).getAdapter().getCount());
        for (int i = 0; i < 7; i++) {
            ActivitySignInfoSelection signs = openCategory(categories, i);
            assertEquals(names[i], ((TextView) signs.findViewById(R.id.txtRelatedSign)).getText().toString());
            assertEquals(COUNTS[i], ((AdapterView<?>) signs.findViewById(R.id.grid_related_list)).getAdapter().getCount());
            // Row i maps to the array named menu2_ followed by i + 1, so row 0 uses menu2_1 and
            // row 6 uses menu2_7. A missing array yields id 0, and getStringArray then throws.
            int captions = context.getResources().getIdentifier("menu2_" + (i + 1), "array", context.getPackageName());
            assertEquals(COUNTS[i], context.getResources().getStringArray(captions).length);

            // Taps the last cell. For row 1 that is position 32, so the caption must end in 33 and
            // the image must be LAST[1].
            Dialog popup = tapSign(signs, COUNTS[i] - 1);
            // The shadow records which resource id the ImageView's drawable was loaded from.
            assertEquals(LAST[i], shadowOf(((ImageView) popup.findViewById(R.id.imgSignss)).getDrawable()).getCreatedFromResId());
            assertEquals("إشارة " + COUNTS[i], ((TextView) popup.findViewById(R.id.txtviewSigns)).getText().toString());
            popup.findViewById(R.id.delete).performClick();
            assertFalse(popup.isShowing());
        }
    }

    @Test
    public void signPopupAlsoClosesFromItsLowerIcon() {
        // The first cell of the first category is captioned 1, so captions number from position
        // plus one.
        Dialog popup = tapSign(openCategory(openCategories(), 0), 0);
        assertEquals("إشارة 1", ((TextView) popup.findViewById(R.id.txtviewSigns)).getText().toString());
        popup.findViewById(R.id.imgPOP).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void shareGoesToInstalledApps() {
        // These registrations must come before the screens open so the app finds the fake apps
        // when it queries the package manager.
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        packages.addResolveInfoForIntent(send, app("com.facebook.katana"));
        packages.addResolveInfoForIntent(send, app("com.twitter.android"));
        // SMS is resolved through SENDTO with an smsto: URI rather than through the plain-text
        // SEND query.
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:")), app("com.android.mms"));
        ActivitySignInfoSelection signs = openCategory(openCategories(), 0);

        Intent facebook = share(signs, R.id.imgFb);
        // Facebook and Twitter must be targeted by explicit component, taken from the registered
        // ResolveInfo.
        assertEquals("com.facebook.katana", facebook.getComponent().getPackageName());
        assertEquals(MESSAGE, facebook.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("com.twitter.android", share(signs, R.id.imgTwitter).getComponent().getPackageName());
        // WhatsApp, Instagram and Google+ are not registered, yet their intents still start. They
        // are only checked by setPackage, since activity checking is off here.
        assertEquals("com.whatsapp", share(signs, R.id.imgWatsUp).getPackage());
        assertEquals("com.instagram.android", share(signs, R.id.imgInstagram).getPackage());
        assertEquals("com.google.android.apps.plus", share(signs, R.id.imgGooglePlus).getPackage());
        assertEquals(MESSAGE, share(signs, R.id.imgMessage).getStringExtra("sms_body"));
        // The popup's close icon must start nothing.
        assertNull(share(signs, R.id.deleteShare));
    }

    @Test
    public void shareWithoutAppsOpensWebSharersOrSaysNotInstalled() throws Exception {
        ActivitySignInfoSelection signs = openCategory(openCategories(), 0);
        // With no Facebook app, the app starts a web sharer link carrying the encoded message and
        // also shows a toast.
        assertEquals("http://m.facebook.com/sharer.php?u=" + URLEncoder.encode(MESSAGE, "UTF-8"), share(signs, R.id.imgFb).getDataString());
        assertEquals("facebook app isn't found", ShadowToast.getTextOfLatestToast());
        Intent twitter = share(signs, R.id.imgTwitter);
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals("https://twitter.com/intent/tweet?text=" + URLEncoder.encode(MESSAGE, "UTF-8"), twitter.getDataString());
        assertEquals("Twitter app isn't found", ShadowToast.getTextOfLatestToast());
        // With no SMS app resolved, nothing is started for the message icon.
        assertNull(share(signs, R.id.imgMessage));

        // From here an intent that resolves to no activity throws on startActivity instead of
        // being recorded. These three icons must then start nothing and show a toast, which cannot
        // be observed with checking off.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(share(signs, R.id.imgWatsUp));
        assertEquals("WhatsApp in not installed", ShadowToast.getTextOfLatestToast());
        assertNull(share(signs, R.id.imgInstagram));
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(share(signs, R.id.imgGooglePlus));
        assertEquals("Google+ is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backReturnsToCategories() {
        // Row 3 is arbitrary; any category screen leads back the same way.
        ActivitySignInfoSelection signs = openCategory(openCategories(), 3);
        signs.findViewById(R.id.imgBack).performClick();
        // Back must start the categories screen as a new activity, not merely finish.
        StartScreensTest.follow(signs, ActivitySignInformation.class);
    }
}
