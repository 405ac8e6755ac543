/*
 * Runs a timed 40-question quiz from bundled assets, with image "s3/<n>.class2" and sound
 * "a3/<n>.mp3" for question n. When the "pos" extra is positive, it instead shows question pos
 * with its key choices ticked and locked. In quiz mode the option buttons collect choices in arr1,
 * and the confirm button or a one-minute timeout calls imgChange, which appends them to arr2 as a
 * "[a, b]" string and loads the next question. counter and arrCount advance together, and popups
 * and lifecycle methods cancel and restart one shared countdown. Back, or confirming question 40,
 * sends the key, arrResult, arr2 and the level to ActivityResult.
 */
package com.calsario.drivingschool.Levels;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daasuu.ahp.AnimateHorizontalProgressBar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.InterstitialAdManager;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.Result.ActivityResult;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public class LevelThird extends BaseActivity {
    /**
     * Shared stream for asset images. Each load opens it, decodes one bitmap and closes it again.
     */
    InputStream is;
    /**
     * Reassigned from getAssets() by imgChange and setCorrectAnser before each image load.
     */
    AssetManager assetManager;
    /**
     * Current question number, starting at 1. It rises by one on each confirm or timeout and stays
     * equal to arrCount.size(). For example, after two confirms counter is 3 and arrCount is ["1",
     * "2", "3"].
     */
    int counter = 1;
    /**
     * This activity, used as the Context for dialogs, intents and asset access.
     */
    Context ctMain;
    ImageView img;
    /**
     * ckpopup to ckpopup4 are true while option 1 to 4 is ticked on the current question. Confirm
     * needs at least one of them, unticking clears its own flag, and imgChange clears all four.
     */
    boolean ckpopup, ckpopup4;
    boolean ckpopup2;
    boolean ckpopup3;
    /**
     * Set true by any tick and cleared only by imgChange. The confirm and timeout paths add "0" to
     * arrResult only while it is false.
     */
    boolean select;
    /**
     * imgUnAnsN and imgAnsN are the unticked and ticked forms of option N. Only one of each pair
     * is visible at a time, and tapping the visible one swaps them.
     */
    Button btnValider, backButton, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4, imgAns1, imgAns2, imgAns3, imgAns4;
    ImageView imgBack, imgQue, imgRating, imgSelectAnser, imgUnselectAnser, imgShare;
    ImageSwitcher imageSwitcher;
    /**
     * Plays the current question's sound. playSound replaces it for each question, and onDestroy
     * releases the last one.
     */
    MediaPlayer player;
    //====timer=============================
    CountDownTimer countDownTimer;
    /**
     * One minute. startTimer and setProgressBarValues set it again before each use, so the bar
     * counts from 60 down to 0 seconds.
     */
    private long timeCountInMilliSeconds = 1 * 60000;
    /**
     * Shows the whole seconds left in the current question's minute.
     */
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * Set to 60 by a timeout and read by setAnswerIntoArraylist, which then records "[0, 0]" and
     * puts it back to 0.
     */
    int Val = 0;
    /**
     * fileName is the asset path of the current sound. strLevel comes from the "level" extra and
     * is both the header text and a result extra. strAns holds the option just tapped as "1" to
     * "4", or "" after an untick.
     */
    String fileName, strImageAll, strLevel, strAns;
    /**
     * One entry per question left, in question order, such as "[2, 4]". So arr2.get(k) belongs to
     * question k + 1, just as dataResultAnswer.get(k) does.
     */
    ArrayList<String> arr2 = new ArrayList<String>();
    /**
     * Choices ticked on the current question, as "1" to "4" in tap order. setAnswerIntoArraylist
     * sorts them and turns them into one arr2 entry, then imgChange empties the list.
     */
    ArrayList<String> arr1 = new ArrayList<String>();
    TextView txtHead, txtNoOfQue;
    /**
     * The 40 is only an initial capacity, so the list starts empty. correctAnswersOfQue then
     * appends the 40 key strings.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers reached so far, as strings. Its size serves as the position in the quiz,
     * from 1 to 40, and decides when confirm finishes.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * A running log over the whole quiz. Each tick appends its option, each untick removes the
     * latest matching entry, and a question left while select is false adds "0".
     */
    ArrayList<String> arrResult = new ArrayList<>();
    /**
     * Value of the "pos" extra. 0 means quiz mode, and a positive value picks the question shown
     * in review mode.
     */
    int position;
    /**
     * The number of options ticked now, counted since the last answer was saved or the choices
     * were cleared.
     */
    int flag = 0;
    /**
     * Share text, set by the share button just before shareMain reads it.
     */
    String message;
    /**
     * Two bottom bars; optionDisable hides the first and shows the second in review mode.
     */
    LinearLayout LinBottomSec, LinBottomSec1;
    private AdView mAdView;
    /**
     * Builds the screen in one of two modes chosen by the "pos" extra. The answer key and view
     * bindings are set up first. Then either question 1 starts the quiz or question pos is shown
     * for review. The confirm listener and an interstitial attempt follow in both modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain = LevelThird.this;

        getSupportActionBar().hide();
        // The key is filled before anything else, since onBackPressed sends it on and can be
        // reached from any later point.
        correctAnswersOfQue();

        AssetManager assets = getAssets();

        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        // Must run before any view is used below, because it binds every view field. It also
        // attaches the back, clear, rate, share and help listeners used in both modes.
        initId();

        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");
        // Records question 1 so that arrCount.size() equals counter from the start.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" +arrCount.toString());
        bannerAdMob();

        txtHead.setText(strLevel);
        // A missing extra gives 0, which selects the quiz. Any positive value selects review mode.
        position = getIntent().getIntExtra("pos", 0);
        if (position > 0) {

            Log.e("c:-", "" + position);
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }

            // Review mode starts no timer, attaches no option listeners and plays no sound.
            // countDownTimer stays null, which is why the lifecycle methods check it before use.
            setCorrectAnser(position);

        } else {

            // Quiz mode: the timer starts first, then the tick and untick listeners are attached,
            // then question 1's sound plays. changeOptions is not called for question 1, so it
            // keeps the four unticked options that initId made visible.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);

            txtHead.setText(strLevel);

            // Question 1's image is loaded here directly, because imgChange is only used when
            // moving to question 2 and later. A failed open is only logged and leaves the image
            // view empty.
            try {
                is = assets.open("s3/" + counter + ".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // counter is 1 at this point, so the first branch runs and shows "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/40");
            }
        }


        // The confirm button. Every tap restarts the countdown from a full minute, including a tap
        // with nothing ticked that only shows the reminder popup.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The running timer is cancelled before startTimer builds a new one. The old
                // object can then no longer fire onFinish and advance the question a second time.
                countDownTimer.cancel();
                startTimer();
                    if (arrCount.size() == 50 || arrCount.size() == 60 || arrCount.size() == 70) {
                    if (!InterstitialAdManager.showInterstitialAd())
                        InterstitialAdManager.loadInterstitialAd(LevelThird.this);
                }
                // At least one option must be ticked to advance. Otherwise the else branch shows
                // the reminder popup and nothing is recorded.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {

                    // arrCount.size() is the current question number. Sizes 1 to 39 advance to the
                    // next question, and size 40, the last question, ends the quiz.
                    if (arrCount.size() <= 39) {

                        if (select == false) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());

                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());

                            imgChange(counter);

                        } else {
                            // counter is raised before it is added to arrCount and before
                            // imgChange. imgChange records the current question's choices and then
                            // loads question counter.
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }

                    } else if (arrCount.size() == 40) {
                        // The last question has no imgChange, so its answer is recorded here.
                        // onBackPressed then closes this screen and opens the results. For
                        // example, confirming question 40 with 1 and 3 ticked appends "[1, 3]" as
                        // arr2's fortieth entry.
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                }else if(!ckpopup&&!ckpopup2&&!ckpopup3&&!ckpopup4){
                    // The countdown has already been restarted above. The popup's own onPause and
                    // onResume calls cancel it and restart it again.
                    notSelectedAnswerPopup();}
            }

        });

        // At start-up an interstitial is shown if InterstitialAdManager has one ready; if
        // showInterstitialAd returns false, a load is requested instead.
        if (!InterstitialAdManager.showInterstitialAd()) {
            InterstitialAdManager.loadInterstitialAd(this);}
    }

    /**
     * Loads a banner into the layout's adView. The request names one test device, and the
     * listener's callbacks do nothing beyond the superclass behaviour, so a failed ad load has no
     * effect on the quiz.
     */
    public void bannerAdMob() {
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")

                .build();

        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }

        });
    }

    /**
     * Builds and starts a one-minute countdown that ticks once per second. The confirm listener
     * cancels the previous timer before calling this, and onCreate calls it once in quiz mode.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 1 * 60000;
        // The cast applies to the long before the division, so (int) 60000 / 1000 gives 60. The
        // bar's maximum and starting value are therefore 60 seconds.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            // Each tick shows whole seconds left, rounded down. For example, 42800 ms left shows
            // 42.
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
                               }

            // When the minute runs out, setProgressBarValues treats the question as unanswered and
            // moves on.
            public void onFinish() {
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Handles a timeout. It refills the bar, sets Val to 60 (up to question 39) so the next
     * setAnswerIntoArraylist records "[0, 0]", and restarts the same timer. The timer therefore
     * keeps looping, one minute per question, until it is cancelled.
     */
    private void setProgressBarValues() {

        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Restarting the same timer object gives the next question its own minute without building
        // a new CountDownTimer.
        countDownTimer.start();


        // Only questions 1 to 39 advance on a timeout. When arrCount.size() is 40, this method
        // just refills the bar and restarts the countdown.
        if (arrCount.size() <= 39) {
            Val = (int) timeCountInMilliSeconds / 1000;

            // With nothing ticked yet, "0" goes into arrResult for this question. If something was
            // ticked, those ticks stay in arrResult, but arr2 still gets "[0, 0]" because Val is
            // checked before arr1.
            if (select == false) {
                arrResult.add(String.valueOf(0));

                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        }
    }

    /**
     * Moves from the current question to question c. It records the current choices, resets the
     * per-question state, then loads c's image, header, sound and option layout. Callers raise
     * counter first, so c is the new question number.
     */
    public void imgChange(int c) {


        // Must come before arr1.clear() below. If the order were swapped, the choices would be
        // gone and arr2 would get "[0, 0]" for every question.
        setAnswerIntoArraylist();

        arr1.clear();
        // All tick flags and select go back to false so the new question starts with nothing
        // ticked. changeOptions then makes the buttons match.
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;
        assetManager = getAssets();
        try {
            is = assetManager.open("s3/" + c + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(c + "/40");
        // Plays question c's sound and shows its option buttons. For question 40 it also cancels
        // the countdown.
        changeOptions(c);

    }

    /**
     * Plays "a3/<i>.mp3" from the assets. A new MediaPlayer is created on every call and the old
     * one is released, so the player field points only to the newest one. Callers stop the
     * previous player before calling this. The stop() call here acts on the player that was just
     * created.
     */
    public void playSound(int i) {
        if (player != null) player.release();
        player = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            player.stop();
            fileName = "a3/" + i + ".mp3";

            // openFd only works for assets stored uncompressed, so the sound files must be packed
            // that way.
            afd = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // The start offset and length pick this asset's bytes out of the package file that the
            // descriptor refers to. Passing only the descriptor would read from the start of the
            // package.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor may be closed as soon as setDataSource returns, because the player
            // keeps its own reference.
            afd.close();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }
        try {
            // prepare() is synchronous, so the asset is ready before start() is called. Any error
            // it throws is swallowed here.
            player.prepare();
        } catch (IllegalStateException | IOException e) {
        }
        player.start();
    }

    /**
     * Shown when confirm is tapped with nothing ticked. It pauses the timer until OK, Back or a tap
     * outside closes it.
     */
    public void notSelectedAnswerPopup(){

        // Calling the activity's own onPause() cancels the countdown while the popup is open, so
        // the minute cannot run out behind it.
        onPause();
        //=====Select Your answer popup========
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // Cancelable means Back or a tap outside also closes the popup, through the cancel
        // listener below, which restarts the timer just as OK does.
        dialog.setCancelable(true);

        TextView selectionMssg = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        selectionMssg.setText("لم تجب على السؤال، قم بإختيار إجابة");
        Button okButton = (Button) dialog.findViewById(R.id.buttonOk);

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // onResume() calls start() on the existing countdown, which begins again from a
                // full minute rather than from the time that was left.
                onResume();
            }
        });

        dialog.setOnCancelListener(d -> onResume());
        dialog.show();

        // setLayout is called after show() and widens the popup to the screen width, while its
        // height follows the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Turns the choices in arr1 into one string and appends it to arr2, so each call adds exactly
     * one entry. imgChange calls it for questions 1 to 39, and the confirm listener calls it for
     * question 40. The string has the same "[a, b]" shape as the dataResultAnswer entries, with 0
     * in the second place for a single choice.
     */
    public void setAnswerIntoArraylist() {
        // flag goes back to 0 because each call ends the current question's choices.
        flag = 0;
        // arr1 is sorted first so the choices follow the key's ascending order.
        Collections.sort(arr1);
        // A timeout takes precedence over any ticked options.
        if (Val == 60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val = 0;

        } else if (arr1.size() == 0) {

            arr2.add("[0, 0]");
            Log.e("arr2[0]:-", "" + arr2.toString());
        } else if (arr1.size() == 1) {

            // A single choice is padded with 0. For example, arr1 ["2"] gives "[2, 0]", which
            // equals the key entry for question 2.
            arr2.add("[" + arr1.get(0) + ", 0]");
            Log.e("arr2*", "" + arr2.toString());
        } else if (arr1.size() == 2) {

            // Two choices are in ascending order. For example, tapping 4 and then 2 gives
            // "[2, 4]", not "[4, 2]".
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + "]");
            Log.e("arr2*", "" + arr2.toString());
        } else if (arr1.size() == 3) {

            // Three choices give a three-element string, and four a four-element one; neither has
            // a counterpart in dataResultAnswer.
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]");
            Log.e("arr2*", "" + arr2.toString());
        } else if (arr1.size() == 4) {

            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]");
            Log.e("arr2*", "" + arr2.toString());
        }
    }

    /**
     * Sets up question i for i from 2 to 40. It stops the last sound, plays question i's sound,
     * shows unticked buttons from option 1 upward and hides every ticked button. Question 2 shows
     * options 1 to 3, question 3 only 1 and 2, and question 18 all four. No branch handles 1,
     * whose layout comes from initId, or values above 40.
     */
    public void changeOptions(int i) {

        if (i == 2) {
            // player is stopped before playSound releases it and replaces it with a new one.
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            // Unused options are set to GONE, not INVISIBLE, so they take no space in the layout.
            imgUnAns4.setVisibility(View.GONE);
            // Ticked buttons left over from the previous question are hidden here. imgChange has
            // already cleared the matching flags, so view and state agree again.
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 3) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 4) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 5) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 6) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 7) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 8) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 9) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 10) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 11) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 12) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 13) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 14) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 15) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 16) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 17) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 18) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 19) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 20) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 21) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 22) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 23) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 24) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 25) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 26) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 27) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 28) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 29) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 30) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 31) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 32) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 33) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 34) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 35) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 36) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 37) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 38) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 39) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (i == 40) {
            player.stop();
            playSound(i);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // Arriving at question 40 cancels the countdown that the confirm listener or
            // setProgressBarValues has just started.
            countDownTimer.cancel();
        }


    }

    /**
     * Attaches the tick listeners, in quiz mode only. Each one swaps option N to its ticked
     * button, sets ckpopupN and select, raises flag, and appends "N" to both arrResult and arr1.
     * The unticked button is hidden after a tap, so an option cannot be added to arr1 a second
     * time before it is unticked.
     */
    public void changeUnAnserToAnser() {
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                ckpopup = true;
                select = true;
                // flag counts the options ticked since the last reset. funClearAnserCondition uses
                // it to decide how many options to clear.
                flag++;

                // arrResult is never cleared between questions, so it holds every tick made during
                // the whole quiz.
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());

                // arr1 keeps tap order until setAnswerIntoArraylist sorts it. For example, ticking
                // 3 then 1 gives ["3", "1"] here.
                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());
            }
        });

        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                strAns = "2";
                ckpopup2 = true;
                flag++;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());

                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());

            }
        });

        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                // Same steps as option 1, with "3". The order of these assignments does not
                // matter, since nothing reads them until the listener returns.
                strAns = "3";
                flag++;
                ckpopup3 = true;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());

                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());
            }
        });
        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                strAns = "4";
                flag++;
                ckpopup4 = true;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());

                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());

            }
        });
    }

    /**
     * The listeners that untick an option. They remove that option's element from arr1 and its
     * last element from arrResult. For example, ticking 1 then 3 and unticking 1 leaves ["3"] in
     * arr1. flag is lowered here.
     */
    public void changeAserToUnAnser() {

        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                flag--;

                if (arrResult.size() > 0) {
                    // lastIndexOf returns an int, so remove(int) drops the most recent "1" by
                    // position. For example, ["2", "1", "1"] becomes ["2", "1"].
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::", "" + arrResult.toString());

                }

                if (arr1.size() > 0) {
                    // Here the argument is a String, so remove(Object) deletes the first equal
                    // element rather than an index.
                    arr1.remove("1");
                    Log.e("arr1*", "" + arr1.toString());

                }

            }
        });

        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup2 = false;
                flag--;

                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.lastIndexOf("2"));
                    Log.e("arrResult::", "" + arrResult.toString());

                }

                if (arr1.size() > 0) {
                    arr1.remove("2");
                    Log.e("arr1*", "" + arr1.toString());

                }

            }
        });

        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup3 = false;
                flag--;

                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.lastIndexOf("3"));
                    Log.e("arrResult::", "" + arrResult.toString());

                }

                if (arr1.size() > 0) {
                    arr1.remove("3");
                    Log.e("arr1*", "" + arr1.toString());

                }

            }
        });
        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup4 = false;
                flag--;

                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.lastIndexOf("4"));
                    Log.e("arrResult::", "" + arrResult.toString());

                }

                if (arr1.size() > 0) {
                    arr1.remove("4");
                    Log.e("arr1*", "" + arr1.toString());

                }

            }
        });
    }

    /**
     * Binds every view the screen uses and sets the starting option state: four unticked buttons
     * shown, four ticked buttons hidden. It also attaches the listeners that work in both modes.
     */
    public void initId() {
        btnValider = (Button) findViewById(R.id.btnValider);

        img = (ImageView) findViewById(R.id.img);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
        txtHead = (TextView) findViewById(R.id.txtHead);
        txtNoOfQue = (TextView) findViewById(R.id.txtNoOfQue);
        imgUnAns1 = (Button) findViewById(R.id.imgUnAns1);
        imgUnAns2 = (Button) findViewById(R.id.imgUnAns2);
        imgUnAns3 = (Button) findViewById(R.id.imgUnAns3);
        imgUnAns4 = (Button) findViewById(R.id.imgUnAns4);
        imgAns1 = (Button) findViewById(R.id.imgAns1);
        imgAns2 = (Button) findViewById(R.id.imgAns2);
        imgAns3 = (Button) findViewById(R.id.imgAns3);
        imgAns4 = (Button) findViewById(R.id.imgAns4);
        imgShare = (ImageView) findViewById(R.id.imgShare);
        imgUnselectAnser = (ImageView) findViewById(R.id.imgUnselectAnser);
        imgSelectAnser = (ImageView) findViewById(R.id.imgSelectAnser);
        imgQue = (ImageView) findViewById(R.id.imgQue);
        imgRating = (ImageView) findViewById(R.id.imgRating);

        LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);

        // In quiz mode question 1 keeps this layout, because changeOptions has no case for it.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);


        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);

        imgBack = (ImageView) findViewById(R.id.imgBack);
        // Opens ActivitySelectionSeries with NEW_TASK and CLEAR_TASK, which clears the existing
        // task, including this activity. No results are shown.
        imgBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });

        // The red clear button, in both modes. In review mode the option flags are all false, so
        // it changes nothing.
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                funClearAnserCondition();

            }
        });

        backButton = (Button) findViewById(R.id.backButton);
        // finish() closes the screen without going through onBackPressed, so no result screen is
        // opened.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup pauses the countdown itself.
                ratePopUp();
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPause() stops the countdown before the share chooser opens. When this activity
                // returns to the front, the lifecycle onResume starts it again from a full minute.
                onPause();

                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n com.example.drivingschool.app";

                shareMain();

            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is paused before the help popup is shown. The popup's OK button, Back
                // or a tap outside restarts it from a full minute.
                onPause();
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

    }

    /**
     * Sends message as plain text through the system chooser; the chooser title is fixed in code.
     */
    public void shareMain() {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, "شارك التطبيق على:"));
    }

    /**
     * Shows the same select_answer_popup layout as notSelectedAnswerPopup, with a different fixed
     * message. The caller pauses the countdown before the popup opens.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView selectionMssg = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        selectionMssg.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
        Button okButton = (Button) dialog.findViewById(R.id.buttonOk);

        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Pauses the countdown and shows the rating popup. Back, a tap outside or the close icon bring
     * the countdown back in quiz mode. Opening the store leaves that to the lifecycle onResume
     * when the user returns.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView deleteRate = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);

        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is 0 only in quiz mode. In review mode countDownTimer was never
                // created, so it is not started.
                if (position == 0) {
                    dialogRate.dismiss();
                    // start() begins the minute again from 60 seconds.
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for this package through the market: scheme. Without an app
                // for it the popup closes and the countdown goes on.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    onResume();
                }
                dialogRate.dismiss();
            }
        });

        // onResume checks for a null timer, so this cancel path also works in review mode.
        dialogRate.setOnCancelListener(d -> onResume());
        dialogRate.show();

        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


    /**
     * This is the red clear button. It clears the current choices using flag together with the
     * ckpopup flags. If flag does not match the number of ticked options, no branch matches and
     * nothing changes. Only arr1 and the buttons are reset; arrResult keeps the removed choices.
     */
    private void funClearAnserCondition() {
        // flag == 1 means one option is ticked, so arr1 holds one entry and dropping its last
        // entry empties it.
        if (flag == 1) {

            if (ckpopup) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }
            } else if (ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }

        } else if (flag == 2) {
            // The six tests cover every pair of options, and the first pair whose flags are both
            // true is cleared. For example, with options 2 and 4 ticked the fifth test matches,
            // arr1 is emptied, and buttons 2 and 4 swap back.
            if (ckpopup && ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }

        } else if (flag == 3) {
            // flag == 3: the four tests cover every set of three options.
            if (ckpopup && ckpopup2 && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup2 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }


        } else if (flag == 4) {
            // flag == 4 is reached only with all four options ticked.
            if (ckpopup && ckpopup2 && ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    // Each branch that clears also sets flag to 0, matching the now empty arr1.
                    flag = 0;
                }
            }
        }

    }

    /**
     * Fills dataResultAnswer with the answer key, one entry per question in order, so entry k
     * belongs to question k + 1. Each entry uses setAnswerIntoArraylist's format: choice numbers
     * ascending, with 0 in the second place for a single answer. setCorrectAnser ticks the same
     * choices for every question, so a change here needs the same change there.
     */
    public void correctAnswersOfQue() {

        // Question 1's key is option 3 alone.
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        // Question 18 has two key options, 2 and 4. A recorded "[2, 4]" needs both ticked, in
        // either tap order, since arr1 is sorted before it is written.
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        // Question 29's key is options 1 and 3.
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        // Question 40 is the last; the list now has 40 entries.
        dataResultAnswer.add("[1, 3]");
    }

    /**
     * Review mode for question i. It loads the image and header like imgChange but plays no sound,
     * then shows only the ticked buttons for the key choices and locks every option with
     * optionDisable. For a value outside 1 to 40 no branch matches, so only the image load and the
     * header run.
     */
    private void setCorrectAnser(int i) {
        assetManager = getAssets();
        try {
            is = assetManager.open("s3/" + i + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(i + "/40");

        // Each branch hides all four unticked buttons and shows the ticked buttons listed for that
        // question in dataResultAnswer. Here question 1 shows option 3.
        if (i == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (i == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (i == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            // Two ticked buttons, 2 and 4, match the "[2, 4]" key for question 18.
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (i == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (i == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            // Options 1 and 3 for question 29, matching "[1, 3]".
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            // Options 1 and 2 for question 32, matching "[1, 2]".
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        } else if (i == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        } else if (i == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (i == 40) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            // Options 1 and 3 for question 40, matching the last key entry "[1, 3]".
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }
    }

    /**
     * Makes review mode read-only. All eight option buttons are disabled, and the bottom bar
     * LinBottomSec is swapped for LinBottomSec1.
     */
    private void optionDisable() {
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);
        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);

        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);

    }

    /**
     * Restarts the countdown from a full minute whenever the activity comes to the front, and also
     * when the popups call onResume directly. The null check covers review mode, where no timer is
     * ever made.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Runs before onResume after the activity has been stopped, so start() is called here and
     * again right after in onResume. Each call begins the minute anew.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Cancels the countdown once the screen is no longer visible, so no timeout can advance a
     * question in the background.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * The popups and the share button also call this directly to halt the countdown. cancel() on a
     * timer that is not running has no effect.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Only the most recent player is stopped and released here; older ones were released by
     * playSound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.stop();
            player.release();
        }

    }

    //=================================onBackPressed
    @Override
    public void onBackPressed() {
        // super finishes this screen first, then the result screen is started with the key, the
        // tick log, the recorded answers and the level. Back pressed mid-quiz also lands here: on
        // question 5, arr2 holds four entries, since question 5's choices are only recorded when
        // it is left.
        super.onBackPressed();

        Intent resultIntent = new Intent(ctMain, ActivityResult.class);
        // The ArrayLists go in as Serializable extras, which ArrayList supports.
        resultIntent.putExtra("dataResultAnswer", dataResultAnswer);
        resultIntent.putExtra("arrResult", arrResult);
        resultIntent.putExtra("arr2", arr2);
        // The level text read from the starting intent is passed on unchanged.
        resultIntent.putExtra("level", strLevel);
        startActivity(resultIntent);
    }

}
