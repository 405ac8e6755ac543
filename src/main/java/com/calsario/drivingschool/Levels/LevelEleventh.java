/*
 * Runs a timed, forty-question multiple-choice quiz for series 11. Each question is an image and
 * an audio clip from the app's assets. A positive "pos" extra instead opens one question in review
 * mode, with its key options marked and every option disabled. Pick buttons update the shared
 * per-question state (arr1, the ckpopup flags, flag, select) and the quiz-wide log arrResult. A
 * validate tap, or the end of the one-minute CountDownTimer, advances through imgChange, which
 * first folds arr1 into one string in arr2 and then loads the next question. arrCount counts the
 * questions reached; at forty, onBackPressed sends the key, arrResult, arr2 and the level to the
 * result screen.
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

public class LevelEleventh extends BaseActivity {
    /**
     * Each answer option has two buttons: imgUnAnsN is shown while option N is not picked and
     * imgAnsN while it is. changeOptions and setCorrectAnser show or hide these pairs to fit how
     * many options a question has, which is two, three or four.
     */
    Button imgAns1, imgAns2, imgAns3, imgAns4, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4, btnValider, backButton;
    /**
     * imgSelectAnser confirms and advances, and imgUnselectAnser clears the current picks. imgQue
     * opens the help prompt, imgShare the share chooser, imgRating the rating popup, and imgBack
     * returns to the series selection; all of these listeners are wired in initId and onCreate.
     */
    ImageView img, imgShare, imgUnselectAnser, imgSelectAnser, imgQue, imgBack,imgRating;
    ImageSwitcher imageSwitcher;
    TextView txtHead, txtNoOfQue;
    /**
     * optionDisable hides LinBottomSec and shows LinBottomSec1, switching the bottom area when the
     * screen is in review mode.
     */
    LinearLayout LinBottomSec, LinBottomSec1;
    /**
     * strLevel comes from the "level" extra; it is the header text and is also passed to the
     * result screen. fileName is the audio asset path built in playSound, and message is the text
     * handed to shareMain.
     */
    String strImageAll, strLevel, fileName, message;
    //variables
    MediaPlayer player;
    /**
     * 1-based number of the question on screen, and also the suffix of its asset names: question 7
     * loads "s11/quiz_11_7.class2" and "a11/quiz_s_11_7.mp3". It only goes up, by one per advance.
     */
    int counter = 1;
    /**
     * select becomes true on any pick and false only in imgChange. ckpopup to ckpopup4 say whether
     * options 1 to 4 are picked right now; the validate tap advances only if one of them is true.
     */
    boolean select, ckpopup, ckpopup2, ckpopup3, ckpopup4;
    /**
     * The activity itself, used as the context for dialogs, intents and the asset lookup in
     * playSound.
     */
    Context ctMain;
    /**
     * Bar showing the whole seconds left on the current question, from 60 down to 0.
     */
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * Option number of the latest tap as a string, "1" to "4", or "" after a deselect; the same
     * text is appended to arrResult and arr1.
     */
    String strAns;
    /**
     * One-minute countdown for the current question, created by startTimer. It stays null in
     * review mode, so the lifecycle methods check for null before using it.
     */
    CountDownTimer countDownTimer;
    /**
     * Length of one countdown: 60000 ms gives 60 one-second ticks and a bar maximum of 60.
     */
    private long timeCountInMilliSeconds = 60000L;
    AssetManager assetManager;
    /**
     * Shared stream for question images; each load opens it, decodes it and closes it again.
     */
    InputStream is;
    /**
     * Val is set to 60 when a question times out, which makes setAnswerIntoArraylist record "[0,
     * 0]" for that question and reset Val to 0. position is the "pos" extra and is above zero only
     * in review mode.
     */
    int Val = 0, position;
    /**
     * One string per finished question, in question order, such as "[1, 3]" or "[2, 0]"; sent to
     * the result screen as "arr2".
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Picks for the question on screen only; imgChange clears it right after
     * setAnswerIntoArraylist has recorded it.
     */
    ArrayList<String> arr1 = new ArrayList<>();
    /**
     * Answer key filled by correctAnswersOfQue, index 0 for question 1. The 40 is only the
     * starting capacity; the list can still grow.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers reached, as strings: "1" is added in onCreate and one more on every
     * advance. Its size equals the number of the question on screen, and 40 marks the last
     * question. The 39 is only an initial capacity.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Log of picks for the whole quiz in tap order, with "0" appended for a question advanced
     * without a pick. A deselect removes the most recent entry for that option.
     */
    ArrayList<String> arrResult = new ArrayList<>();
    /**
     * Number of options picked on the current question. Select taps add one and deselect taps take
     * one away. funClearAnserCondition reads it to choose which combination to clear, and
     * setAnswerIntoArraylist sets it back to 0.
     */
    int flag = 0;
    /**
     * Banner view loaded by bannerAdMob.
     */
    private AdView mAdView;

    /**
     * Builds the key, binds the views and reads the extras. It then either opens review mode for
     * question "pos" or starts the quiz at question 1 with the timer, the pick listeners, the
     * audio and the first image. The validate listener and the interstitial call run in both
     * modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ctMain = this;
        getSupportActionBar().hide();

        //Correct Answers of Questions
        correctAnswersOfQue();

        AssetManager assets = getAssets();

        // Only clears when both lists already hold entries; if either one is empty, nothing here
        // changes.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        // Must run before any other view access below: it assigns every view field and sets
        // question 1's layout of two unselected options.
        initId();
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");

        // Records question 1 as reached, so from here on arrCount.size() is the number of the
        // question on screen; after the first advance it holds "1" and "2" and has size 2.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" + arrCount.toString());

        bannerAdMob();  //Banner Ads

        txtHead.setText(strLevel);

        // A missing or 0 "pos" means a normal run. Any positive value shows that question through
        // setCorrectAnser, without starting the timer, the pick listeners or the audio.
        position = getIntent().getIntExtra("pos", 0);
        if(position>0) {
            Log.e("c:-", "" + position);
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        }else{
            // startTimer must come first because the validate listener cancels and restarts
            // countDownTimer. The two listener setups wire the option buttons, and playSound(1)
            // starts question 1's audio.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);

            //first image load
            try {
                is = assets.open("s11/quiz_11_" + counter + ".class2");
                // The question asset is decoded straight from the stream as a bitmap, whatever its
                // file extension. If opening throws, the image view keeps whatever the layout gave
                // it.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            //Set Question No.
            if (counter <= 40) {
                // counter is still 1 here, so the label reads "1/40".
                txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/40");
            }
        }


        // Validate tap. It always restarts the countdown first, so the next question gets a full
        // minute from the moment this one is confirmed. With no option picked it shows
        // notSelectedAnswerPopup and stays on the same question.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the old timer before startTimer builds a new one keeps the old
                // timer's onFinish from firing and advancing the quiz a second time.
                countDownTimer.cancel();
                startTimer();
                // Shows a loaded interstitial, or requests one, when arrCount holds 50, 60 or 70
                // entries.
                if (arrCount.size() == 50 || arrCount.size() == 60 || arrCount.size() == 70) {
                    if (!InterstitialAdManager.showInterstitialAd()) {
                        InterstitialAdManager.loadInterstitialAd(LevelEleventh.this);
                    }
                }
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    // With fewer than 40 questions reached, the tap advances: counter moves on,
                    // its number joins arrCount, and imgChange records the picks and loads the
                    // next question. For example, on question 5 arrCount has 5 entries; the tap
                    // makes counter 6 and gives arrCount 6 entries.
                    if (arrCount.size() <= 39) {
                        if (!select) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());

                            // When select is false, "0" is logged in arrResult so the question
                            // still has an entry there.
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());

                            imgChange(counter);
                        } else {
                            // When select is true, the picks were already logged in arrResult as
                            // they were tapped, so nothing is added here.
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());

                            Log.e("arrResult::", "" + arrResult.toString());

                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                } else {
                    // The quiz stays on this question, and the countdown just restarted by this
                    // tap is cancelled again while the prompt is open.
                    notSelectedAnswerPopup();
                }
            }
        });

        // Shows an interstitial if one is ready, and otherwise requests one so that a later call
        // can show it.
        if (!InterstitialAdManager.showInterstitialAd()) {
            InterstitialAdManager.loadInterstitialAd(LevelEleventh.this);
        }
    }

    /**
     * Turns the current picks in arr1, sorted as in the key, into one "[a, b]", "[a, b, c]" or
     * "[a, b, c, d]" string in arr2, in the same format as dataResultAnswer. It must run before
     * arr1 is cleared for the next question. No pick gives "[0, 0]", and one pick is padded with
     * 0, for example "[2, 0]".
     */
    public void setAnswerIntoArraylist() {
        // Resets the pick count for the next question; arr1 itself is cleared afterwards by
        // imgChange.
        flag = 0;
        // arr1 holds single-digit strings, so string order equals numeric order. Picks "3" then
        // "1" become ["1", "3"] and are recorded as "[1, 3]", the same text the key holds for
        // question 3.
        Collections.sort(arr1);
        // A timed-out question is recorded as "[0, 0]" whatever was picked before the minute ran
        // out. Val then goes back to 0 so the next question is recorded from its picks.
        if (Val == 60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val = 0;
        } else {
            // Nothing picked gives the same "[0, 0]" as a timeout.
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2*:-", "" + arr2.toString());
            } else {
                if (arr1.size() == 1) {
                    // One pick is padded with 0 to match the two-slot key entries: a single "2"
                    // becomes "[2, 0]".
                    arr2.add("[" + arr1.get(0) + ", 0]");
                    Log.e("arr2*", "" + arr2.toString());
                } else {
                    if (arr1.size() == 2) {
                        arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + "]");
                        Log.e("arr2*", "" + arr2.toString());
                    } else {
                        if (arr1.size() == 3) {
                            // Three or four picks give longer strings than any key entry in
                            // correctAnswersOfQue, which has only two slots.
                            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]");
                            Log.e("arr2*", "" + arr2.toString());
                        } else if (arr1.size() == 4) {
                            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]");
                            Log.e("arr2*", "" + arr2.toString());
                        }
                    }
                }
            }
        }
    }

    //Banner Ad
    public void bannerAdMob(){

        // Loads the bottom banner. The request marks one test device so that device receives test
        // ads. Every listener callback is empty, so loading, failure, opening and closing of the
        // ad change nothing on this screen.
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
    //CountDownTimer
    public void startTimer() {
        // Creates and starts a fresh 60-second timer with a one-second tick and fills the bar. The
        // (int) cast applies to the long before the division, so the bar maximum is 60000 / 1000 =
        // 60.
        timeCountInMilliSeconds = 1 * 60 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left: with 42750 ms remaining, 42750 / 1000 = 42.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));

            }

            @Override
            public void onFinish() {
                // The end of the minute is handled like a validate tap without picks; see
                // setProgressBarValues.
                setProgressBarValues();

            }
        }.start();
        countDownTimer.start();

    }
    //check bar & set Answer by default
    private void setProgressBarValues() {

        // Runs when a question's minute is up. It refills the bar and restarts the same timer
        // object for the next question. Then, if fewer than 40 questions have been reached, it
        // marks the question as timed out through Val and advances just as the validate tap does.
        // On question 40 only the bar and timer restart.
        timeCountInMilliSeconds = 1 * 60 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer.start();

        if (arrCount.size() <= 39) {
            // Val = 60000 / 1000 = 60, the value setAnswerIntoArraylist checks to record "[0, 0]"
            // when imgChange runs below.
            Val = (int) timeCountInMilliSeconds / 1000;
            if (!select) {
                // Only a question with no pick gets "0" in arrResult; a picked one already has its
                // taps logged there.
                arrResult.add(String.valueOf(0));

                // add no into arraylist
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
    //Change Questions from image & Question Numbers
    public void imgChange(int counter) {
        // Moves to question counter. setAnswerIntoArraylist must read arr1 before arr1 is cleared,
        // and the pick flags and select are reset before the new options appear, so no pick
        // carries over. The parameter shadows the field of the same name, and every caller passes
        // the field's current value.
        setAnswerIntoArraylist();
        arr1.clear();
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;

        try {
            // Loads "s11/quiz_11_<counter>.class2". If the asset can't be opened, the previous
            // question's image stays on screen while the number and options below still change.
            assetManager = getAssets();
            is = assetManager.open("s11/quiz_11_" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Label in the form "<counter>/40", e.g. "12/40".
        txtNoOfQue.setText(counter + "/40");

        // Shows the new question's options and starts its audio; for question 40 it also stops the
        // countdown.
        changeOptions(counter);
    }
    //Play Sound
    public void playSound(int counter) {
        // Releases the previous player before creating a new one, so only one player holds audio
        // resources at a time.
        if(player!=null) player.release();
        player = new MediaPlayer();
        AssetFileDescriptor descriptor = null;

        try {
            player.stop();
            // Audio path for the question, e.g. "a11/quiz_s_11_3.mp3" for question 3.
            fileName = "a11/quiz_s_11_" + counter + ".mp3";
            // openFd returns the asset's offset and length within the app package and needs the
            // asset to be stored uncompressed. If it throws, the error is only printed.
            descriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // Passing the offset and length makes the player read just this asset's slice of the
            // package. Errors from setDataSource are ignored.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        try {
            // prepare is synchronous, so start below runs only once the audio is ready, and the
            // calling thread waits until then.
            player.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        player.start();
    }
    //if user not select answer Manual Popup
    public void notSelectedAnswerPopup() {
        // Calling onPause directly cancels the countdown while the prompt is open. OK, Back and an
        // outside tap all call onResume, which starts a new full minute, and the user stays on the
        // same question.
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // Fixed Arabic prompt shown in the shared select_answer_popup layout, which selectAnserPop
        // also uses with its own text.
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");

        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        // setCancelable(true) lets Back and outside taps cancel the dialog; this listener makes
        // those paths restart the countdown just like OK does.
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        // Called after show so the dialog window spans the screen width and is only as tall as its
        // content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    //change Options of questions
    public void changeOptions(int counter) {
        // Lays out the options for question counter. Options 1 and 2 are always shown unselected,
        // options 3 and 4 only for questions that have them, and every selected-state button is
        // hidden. Each branch also replaces the audio. For example, question 4 shows two options,
        // 6 shows three and 7 shows four. There is no branch for 1 because initId sets question
        // 1's layout.
        if (counter == 2) {
            // Stops the previous question's clip before playSound releases that player and plays
            // the new one.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 3) {
            // Same pattern for each question number; only which unselected buttons are visible
            // changes.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 4) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 5) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 6) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 7) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 8) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 9) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 10) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 11) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 12) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 13) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 14) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 15) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 16) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 17) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 18) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 19) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 20) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 21) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 22) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 23) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 24) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 25) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 26) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 27) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 28) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 29) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 30) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 31) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 32) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 33) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 34) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 35) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 36) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 37) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 38) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 39) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 40) {
            // The last question has four options, like question 7.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // Question 40 has no time limit once shown; the countdown comes back only through
            // onResume, onRestart or a validate tap, which ends the quiz at this point.
            countDownTimer.cancel();
        }
    }
    //Unanswer Change to answer
    public void changeUnAnserToAnser() {
        // Select handlers. Each one swaps in its option's selected button, stores the option
        // number in strAns, sets that option's ckpopup flag and select, adds one to flag, and
        // appends the number to both arrResult and arr1. Because the unselected button disappears,
        // the same option can't be picked again until it is deselected.
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                ckpopup = true;

                select = true;
                flag++;

                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());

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
                strAns = "3";
                ckpopup3 = true;
                flag++;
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
                ckpopup4 = true;
                select = true;
                flag++;
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());

                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());
            }
        });
    }
    //Answer Change to Unanswer
    public void changeAserToUnAnser() {
        // Deselect handlers undo a pick. arrResult.remove(int) removes by index, here the last
        // "1", so entries from earlier questions stay. arr1.remove(Object) removes the first
        // matching string. flag goes down by one, while select stays true until imgChange.
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                // After this, flag again counts the options still picked, which is what
                // funClearAnserCondition relies on.
                flag--;

                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::", "" + arrResult.toString());
                }
                if (arr1.size() > 0) {
                    arr1.remove("1");
                    Log.e("arr1*", "" + arr1.toString());
                }
            }
        });
        // Same steps for option 2, using the string "2".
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
        // Same steps for option 3, using the string "3".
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
        // Same steps for option 4, using the string "4".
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
     * Binds every view field, sets question 1's layout and wires the navigation, clear, share,
     * rating and help buttons. It runs before the extras are read, so these listeners exist in
     * both normal and review mode.
     */
    public void initId(){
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

        // Question 1 starts with options 1 and 2 shown unselected. changeOptions has no case for
        // 1, so this is question 1's only layout in a normal run.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);

        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to series selection with NEW_TASK and CLEAR_TASK, which removes this
                // quiz and every screen below it from the task; no results are sent.
                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every current pick of this question; see funClearAnserCondition.
                funClearAnserCondition();
            }
        });

        // finish() skips onBackPressed, so leaving by this button opens no result screen.
        backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratePopUp();
            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the countdown before the chooser opens; when the user comes back, the
                // normal onResume starts a fresh minute.
                onPause();
                // Fixed Arabic share line followed by a package identifier, built anew on each
                // tap.
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n " + "com.example.drivingquiz";
                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the countdown before the help prompt; its OK, Back or outside tap
                // restarts it.
                onPause();
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });

    }
    //Share app text
    public void shareMain() {
        // Plain-text ACTION_SEND wrapped in a chooser with an Arabic title, so the user picks the
        // target app each time.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(shareIntent, "شارك التطبيق على:"));
    }
    /**
     * Help prompt. It cancels the countdown in the same way and restarts it on OK, Back or a tap
     * outside. The timer and player parameters are not used.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDown, MediaPlayer mediaPlayer) {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // Help text for this prompt; the layout is the same one the no-pick prompt uses.
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");

        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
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
     * Rating prompt. onPause cancels the countdown, and Back or a tap outside restarts it. The rate
     * button opens the store page for this package, using the market: scheme, without restarting
     * the timer; without an app for that scheme the popup closes and the countdown goes on.
     */
    private void ratePopUp(){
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
                // position is 0 in a normal run, so closing the popup restarts the countdown. In
                // review mode no timer exists, and the popup only closes.
                if(position==0) {
                    dialogRate.dismiss();
                    countDownTimer.start();
                }else{
                    dialogRate.dismiss();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // onResume runs only when no app handles the market: link, so the countdown
                    // restarts at once.
                    onResume();
                }
                dialogRate.dismiss();
            }
        });


        dialogRate.setOnCancelListener(d -> onResume());
        dialogRate.show();
        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Red-button reset of the current picks. flag gives how many options are picked and the
     * ckpopup flags say which. The matching branch hides their selected buttons, shows the
     * unselected ones, resets those flags and sets flag to 0. With one pick only the last arr1
     * entry is dropped; with two to four picks arr1 is emptied. Nothing happens when flag is 0 or
     * arr1 is empty.
     */
    private void funClearAnserCondition() {
        // flag 1: each of the four single picks has its own branch, tested in option order.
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
                    flag = 0;
                }
            }
        }
    }
    //Correct Answers of Questions
    public void correctAnswersOfQue(){
        // Key for the 40 questions in list order, index n-1 for question n, each written as "[a,
        // b]" with b = 0 when one option is correct: question 1 is "[1, 0]" and question 2 is "[2,
        // 3]". Building the text with ", " gives the same string setAnswerIntoArraylist builds
        // from sorted picks, so a lone pick of 2 yields "[2, 0]", as question 4's entry does.
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 3 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 4 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 4 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 4 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 2 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 4 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 3 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 2 + ", " + 0 + "]");
        dataResultAnswer.add("[" + 1 + ", " + 3 + "]");
    }

    /**
     * Review mode for one question. It loads the question image, shows "position/40", hides every
     * unselected button and shows only the selected buttons of the correct options, then
     * optionDisable blocks all taps. Each branch matches the question's dataResultAnswer entry;
     * for example, position 14 shows options 1 and 4 for "[1, 4]".
     */
    private void setCorrectAnser(int position) {
        //question image load
        assetManager = getAssets();
        try {
            is = assetManager.open("s11/quiz_11_" + position + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Same "n/40" label as in the quiz, e.g. "14/40".
        txtNoOfQue.setText(position + "/40");
        // Question 1's key is "[1, 0]", so only imgAns1 is shown.
        if (position == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 2) {
            // Question 2's key is "[2, 3]", so options 2 and 3 are shown as selected.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 14) {
            // Question 14's key "[1, 4]" is shown with options 1 and 4.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 22) {
            // Question 22's key is "[1, 2]", the only entry that pairs options 1 and 2.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (position == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (position == 40) {
            // Question 40's key "[1, 3]" is shown with options 1 and 3.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }
    }
    /**
     * Disables all eight option buttons so no pick can change the shown key, and swaps the bottom
     * section. In review mode the pick listeners are never set anyway, because onCreate sets them
     * only for a normal run.
     */
    private void optionDisable(){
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

    // Restart timer
    @Override
    protected void onResume() {
        // CountDownTimer has no resume, so start begins a new full minute. A question paused by a
        // popup, the share chooser or leaving the app gets its whole minute back.
        super.onResume();
        if(countDownTimer!=null){
            countDownTimer.start();
        }
    }

    @Override
    protected void onRestart() {
        // After a stop the activity calls onRestart and then onResume, so both of them start the
        // countdown again from a full minute.
        super.onRestart();
        if(countDownTimer!=null) {
            countDownTimer.start();
        }
    }

    @Override
    protected void onStop() {
        // Cancels the countdown while the screen is not visible, so a timeout can't advance
        // questions in the background.
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onPause() {
        // The popups and the share button also call this directly, only to stop the countdown
        // while they are open.
        super.onPause();
        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
    }
    //stop sound
    @Override
    protected void onDestroy() {
        // Stops and releases the most recent player. Each playSound call releases the one before.
        super.onDestroy();

        if(player!=null){
            player.stop();
            player.release();
        }
    }
    @Override
    public void onBackPressed() {
        // Runs the base Back handling, then opens the result screen. This also runs for the system
        // Back key, so leaving mid-quiz that way still shows results for the questions recorded so
        // far.
        super.onBackPressed();

        Intent intent = new Intent(ctMain, ActivityResult.class);
        // The key, the pick log, one string per recorded question and the level go in as
        // Serializable ArrayList and String extras under these names, which the result screen
        // reads.
        intent.putExtra("dataResultAnswer", dataResultAnswer);
        intent.putExtra("arrResult", arrResult);
        intent.putExtra("arr2", arr2);
        intent.putExtra("level", strLevel);
        startActivity(intent);
    }
}
