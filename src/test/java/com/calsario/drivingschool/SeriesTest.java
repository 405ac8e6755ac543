/*
 * Starts each test at the menu with a saved user name and taps into the series grid through
 * StartScreensTest's start, follow and next helpers. Levels are checked through their views and
 * through private fields read by reflection: arr2 (the answers recorded so far, as strings like
 * "[1, 0]"), player and dataResultAnswer (the answer key). One-minute timeouts are simulated by
 * advancing the main looper 61 seconds.
 */
package com.calsario.drivingschool;

import static com.calsario.drivingschool.StartScreensTest.follow;
import static com.calsario.drivingschool.StartScreensTest.next;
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
import java.util.List;

/** Series list, the 20 series, the result grid and review, reached from the menu. */
@RunWith(RobolectricTestRunner.class)
public class SeriesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test. It gives the media player its data-source info and saves a user
     * name, so the menu can greet without going through the name prompt.
     */
    @Before
    public void giveHostMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Utility.setSharedPreference(context, Contance.USER_NAME, "Salma");
    }

    /**
     * Each call starts a fresh menu and follows its series button to a new list.
     */
    private ActivitySelectionSeries seriesList() {
        Activity_Menu menu = start(Activity_Menu.class, new Intent(context, Activity_Menu.class));
        menu.findViewById(R.id.btnSeries).performClick();
        return follow(menu, ActivitySelectionSeries.class);
    }

    /**
     * performItemClick calls the grid's listener with the same position the user would tap. next
     * then takes the level screen it started.
     */
    private Activity openSeries(ActivitySelectionSeries list, int position) {
        GridView grid = list.findViewById(R.id.grid_series);
        grid.performItemClick(null, position, position);
        return next(list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * This checks only the view's own visibility, not its ancestors', unlike isShown in AppStart.
     */
    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * All clicks run in order first, and the looper is idled once after the last. Posted work from
     * earlier clicks therefore runs only at the end.
     */
    private static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The field name must match the level's recorded-answers list. The cast is unchecked because
     * reflection returns it untyped.
     */
    @SuppressWarnings("unchecked")
    private static List<String> recorded(Activity level) {
        return (List<String>) ReflectionHelpers.getField(level, "arr2");
    }

    @Test
    public void eachOfTheTwentySeriesOpensFromTheListAndReachesQuestionTwo() {
        ActivitySelectionSeries list = seriesList();
        // The list is reused for all 20 series, so each opened level stays stacked on top of it.
        assertEquals(20, ((GridView) list.findViewById(R.id.grid_series)).getAdapter().getCount());
        for (int i = 0; i < 20; i++) {
            Activity level = openSeries(list, i);
            assertEquals("السلسلة " + (i + 1), text(level, R.id.txtHead));
            assertEquals("1/40", text(level, R.id.txtNoOfQue));
            ProgressBar bar = level.findViewById(R.id.pbProcessing);
            assertEquals(60, bar.getMax());
            // The bar counts the one-minute limit in seconds. Just after opening, its progress is
            // the full 60 or one tick below.
            assertTrue(bar.getProgress() >= 59);
            assertNotNull(((android.widget.ImageView) level.findViewById(R.id.img)).getDrawable());
            MediaPlayer player = ReflectionHelpers.getField(level, "player");
            assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
            assertTrue(shown(level, R.id.imgUnAns1) && shown(level, R.id.imgUnAns2));

            tap(level, R.id.imgUnAns1, R.id.imgSelectAnser);
            // Ticking option 1 and confirming moves to question 2. The next 61 seconds with
            // nothing confirmed move to question 3. So the record holds "[1, 0]" for question 1
            // and "[0, 0]" for the timed-out question 2.
            assertEquals("series " + (i + 1), "2/40", text(level, R.id.txtNoOfQue));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertEquals("series " + (i + 1), "3/40", text(level, R.id.txtNoOfQue));
            assertEquals("series " + (i + 1), List.of("[1, 0]", "[0, 0]"), recorded(level));
        }
    }

    @Test
    public void tickingClearingConfirmingAndPopupsInASeries() {
        Activity level = openSeries(seriesList(), 0);
        // Ticking option 2 and then pressing the unselect button clears the tick. Tapping a ticked
        // image unticks just that option.
        tap(level, R.id.imgUnAns2, R.id.imgUnselectAnser);
        assertTrue(!shown(level, R.id.imgAns2) && shown(level, R.id.imgUnAns2));
        tap(level, R.id.imgUnAns1);
        assertTrue(shown(level, R.id.imgAns1) && !shown(level, R.id.imgUnAns1));
        tap(level, R.id.imgAns1);
        assertTrue(!shown(level, R.id.imgAns1) && shown(level, R.id.imgUnAns1));

        // Confirming with nothing ticked opens a popup with the no-answer message and keeps the
        // question at 1/40.
        tap(level, R.id.imgSelectAnser);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("لم تجب على السؤال، قم بإختيار إجابة", ((TextView) popup.findViewById(R.id.txtMssgSelection)).getText().toString());
        popup.findViewById(R.id.buttonOk).performClick();
        assertEquals("1/40", text(level, R.id.txtNoOfQue));

        tap(level, R.id.imgQue);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtMssgSelection)).getText().length() > 0);
        // The rating dialog closes through its delete button. The share button starts a chooser
        // Intent.
        tap(level, R.id.imgRating);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertNotNull(rate.findViewById(R.id.rateButton));
        rate.findViewById(R.id.deleteRate).performClick();
        assertFalse(rate.isShowing());
        tap(level, R.id.imgShare);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(level).getNextStartedActivity().getAction());

        tap(level, R.id.imgUnAns2, R.id.imgSelectAnser);
        assertEquals("2/40", text(level, R.id.txtNoOfQue));
        // Question 2 of series 1 shows only two options, so the third option's image stays hidden.
        assertTrue(shown(level, R.id.imgUnAns1) && shown(level, R.id.imgUnAns2) && !shown(level, R.id.imgUnAns3));

        // A minute with no confirm moves on to question 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("3/40", text(level, R.id.txtNoOfQue));

        // Back from the level starts the series list.
        tap(level, R.id.imgBack);
        Intent back = shadowOf(level).getNextStartedActivity();
        assertEquals(ActivitySelectionSeries.class.getName(), back.getComponent().getClassName());
    }

    @Test
    public void everySeriesRecordsTheAnswersShownUpToItsReview() {
        ActivitySelectionSeries list = seriesList();
        int[] answerIds = {R.id.imgAns1, R.id.imgAns2, R.id.imgAns3, R.id.imgAns4};
        // A sample of ten series is walked to the end, each opened from the same list.
        for (int series : new int[] {1, 2, 3, 4, 7, 10, 11, 14, 19, 20}) {
            String name = "series " + series;
            Activity level = openSeries(list, series - 1);
            MediaPlayer first = ReflectionHelpers.getField(level, "player");
            // Unticking the first of two picks keeps the other; picks are stored in the key's order.
            tap(level, R.id.imgUnAns2, R.id.imgUnAns1, R.id.imgAns2, R.id.imgSelectAnser);
            // Confirming releases the question's player, which puts it in the END state.
            assertEquals(name, ShadowMediaPlayer.State.END, shadowOf(first).getState());
            tap(level, R.id.imgUnAns2, R.id.imgUnAns1, R.id.imgSelectAnser);
            tap(level, R.id.imgUnAns1);
            // Question 3 has option 1 ticked but not confirmed when the minute runs out, so it is
            // recorded as "[0, 0]". Question 2's picks, option 2 then option 1, are stored as "[1,
            // 2]".
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertEquals(name, List.of("[1, 0]", "[1, 2]", "[0, 0]"), recorded(level));

            // Holds the first question, from 4 to 39, that shows a fourth option. All four options
            // are ticked there, and "[1, 2, 3, 4]" is expected at that index. If a series had no
            // such question, fourOptions would stay 0 and get(-1) would throw.
            int fourOptions = 0;
            // Thirty-six confirms take the level from question 4 to question 40.
            for (int question = 4; question < 40; question++) {
                if (fourOptions == 0 && shown(level, R.id.imgUnAns4)) {
                    fourOptions = question;
                    tap(level, R.id.imgUnAns1, R.id.imgUnAns2, R.id.imgUnAns3, R.id.imgUnAns4);
                } else {
                    tap(level, R.id.imgUnAns1);
                }
                tap(level, R.id.imgSelectAnser);
            }
            assertEquals(name, "40/40", text(level, R.id.txtNoOfQue));
            // The help popup restarts the minute on the last question; running out keeps it open.
            tap(level, R.id.imgQue);
            ShadowDialog.getLatestDialog().findViewById(R.id.buttonOk).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            tap(level, R.id.imgUnAns1, R.id.imgSelectAnser);
            // The fortieth confirm records "[1, 0]" as entry 39 and opens the result screen, taken
            // next.
            List<String> answers = recorded(level);
            assertEquals(name, 40, answers.size());
            assertEquals(name, "[1, 2, 3, 4]", answers.get(fourOptions - 1));
            assertEquals(name, "[1, 0]", answers.get(39));

            Activity result = next(level);
            ((GridView) result.findViewById(R.id.result_grid_view)).performItemClick(null, 4, 4);
            Activity review = next(result);
            List<String> key = ReflectionHelpers.getField(level, "dataResultAnswer");
            for (int option = 1; option <= 4; option++) {
                assertEquals(name + " option " + option, key.get(4).contains(String.valueOf(option)), shown(review, answerIds[option - 1]));
            }
        }
    }

    @Test
    public void fortiethConfirmOpensResultWithReviewReplayAndHome() {
        Activity level = openSeries(seriesList(), 0);
        for (int question = 1; question <= 40; question++) {
            tap(level, R.id.imgUnAns1, R.id.imgSelectAnser);
        }
        // The fortieth confirm finishes the level before the result screen opens.
        assertTrue(level.isFinishing());
        Activity result = next(level);
        GridView grid = result.findViewById(R.id.result_grid_view);
        assertEquals(40, grid.getAdapter().getCount());
        // Key: question 1 is "[2, 0]", question 4 is "[1, 0]"; every answer recorded was "[1, 0]".
        assertEquals(color(R.color.answer_wrong), cellColor(grid, 0));
        assertEquals(color(R.color.answer_right), cellColor(grid, 3));
        // Cell text is position + 1, so cell 3 reads "4".
        assertEquals("4", ((TextView) grid.getAdapter().getView(3, null, grid)).getText().toString());

        // Cell 6 opens the review of question 7, whose key shows options 2 and 3. The review's
        // option images are disabled, and it shows the other bottom bar.
        grid.performItemClick(null, 6, 6);
        Activity review = next(result);
        assertEquals("7/40", text(review, R.id.txtNoOfQue));
        assertTrue(shown(review, R.id.imgAns2) && shown(review, R.id.imgAns3) && !shown(review, R.id.imgAns1));
        assertFalse(review.findViewById(R.id.imgAns2).isEnabled());
        assertTrue(shown(review, R.id.LinBottomSec1) && !shown(review, R.id.LinBottomSec));

        // The result screen stays open, so replay and home can be tapped on it in turn. Each next
        // call takes the Intent of the latest tap.
        tap(result, R.id.btnReplay);
        Activity replay = next(result);
        assertEquals("1/40", text(replay, R.id.txtNoOfQue));
        assertEquals("السلسلة 1", text(replay, R.id.txtHead));
        tap(result, R.id.btnHome);
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(ActivitySelectionSeries.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void backOpensResultAndUnansweredQuestionsAreWrong() {
        // Series 4 is left by back after only question 1 is answered. The grid still has 40 cells,
        // since it counts the key's entries. Cells past the one recorded answer are always marked
        // wrong, because AdapterResult treats positions beyond arr2's size as wrong.
        Activity level = openSeries(seriesList(), 3);
        tap(level, R.id.imgUnAns1, R.id.imgSelectAnser);
        level.onBackPressed();
        ActivityResult result = (ActivityResult) next(level);
        GridView grid = result.findViewById(R.id.result_grid_view);
        assertEquals(40, grid.getAdapter().getCount());
        List<String> key = ReflectionHelpers.getField(level, "dataResultAnswer");
        assertEquals(color(key.get(0).equals("[1, 0]") ? R.color.answer_right : R.color.answer_wrong), cellColor(grid, 0));
        for (int cell = 1; cell < 40; cell++) {
            assertEquals(color(R.color.answer_wrong), cellColor(grid, cell));
        }
    }

    private int color(int id) {
        // This resolves the color resource to the int a ColorDrawable reports, so the two can be
        // compared.
        return context.getColor(id);
    }

    private static int cellColor(GridView grid, int position) {
        // A fresh cell is built with no recycled view. The cast relies on the cell background
        // having been set from a color resource, which yields a ColorDrawable.
        return ((ColorDrawable) grid.getAdapter().getView(position, null, grid).getBackground()).getColor();
    }
}
