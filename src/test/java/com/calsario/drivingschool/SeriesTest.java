package com.calsario.drivingschool;

import static com.calsario.drivingschool.StartScreensTest.follow;
import static com.calsario.drivingschool.StartScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.Result.ActivityResult;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Series list, the 20 series, the result grid and review, reached from the menu. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void giveHostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Utility.setSharedPreference(context, Contance.USER_NAME, "Salma");
    }

    private ActivitySelectionSeries seriesList() {
        Activity_Menu menu = start(Activity_Menu.class, new Intent(context, Activity_Menu.class));
        menu.findViewById(R.id.btnSeries).performClick();
        return follow(menu, ActivitySelectionSeries.class);
    }

    private Activity openSeries(ActivitySelectionSeries list, int position) {
        GridView grid = list.findViewById(R.id.grid_series);
        grid.performItemClick(null, position, position);
        return next(list);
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

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static List<String> recorded(Activity level) {
        return (List<String>) ReflectionHelpers.getField(level, "arr2");
    }

    @Test
    public void eachOfTheTwentySeriesOpensFromTheListAndReachesQuestionTwo() {
        ActivitySelectionSeries list = seriesList();
        assertEquals(20, ((GridView) list.findViewById(R.id.grid_series)).getAdapter().getCount());
        for (int i = 0; i < 20; i++) {
            Activity level = openSeries(list, i);
            assertEquals("السلسلة " + (i + 1), text(level, R.id.txtHead));
            assertEquals("1/40", text(level, R.id.txtNoOfQue));
            ProgressBar bar = level.findViewById(R.id.pbProcessing);
            assertEquals(60, bar.getMax());
            assertTrue(bar.getProgress() >= 59);
            assertNotNull(((android.widget.ImageView) level.findViewById(R.id.img)).getDrawable());
            MediaPlayer player = ReflectionHelpers.getField(level, "player");
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
            assertTrue(shown(level, R.id.imgUnAns1) && shown(level, R.id.imgUnAns2));

            tap(level, R.id.imgUnAns1, R.id.imgSelectAnser);
            assertEquals("series " + (i + 1), "2/40", text(level, R.id.txtNoOfQue));
        }
    }
}
