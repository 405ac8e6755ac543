/*
 * Runs a timed 40-question multiple-choice quiz in one activity, or shows a single question with
 * its correct options marked when launched with a positive "pos" extra. In quiz mode each
 * question's picture and audio clip are loaded from assets by its 1-based number. The option
 * buttons record picks into arr1 and into the flat log arrResult. Leaving a question, by the Next
 * image or by the one-minute countdown running out, goes through imgChange, which formats the
 * picks into arr2 before the next question is shown. The fields counter, arrCount, flag, select
 * and the four ckpopup flags carry state between these handlers and must change together. Pressing
 * Next on question 40, or pressing back, reaches onBackPressed, which sends the answer key,
 * arrResult, arr2 and the level name to the result screen.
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
import android.widget.Button;
import android.widget.FrameLayout;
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

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Each answer option N has two buttons: imgUnAnsN is its unpicked look and imgAnsN its picked
 * look. In quiz mode a tap on one of the pair hides it and shows the other. In review mode the
 * picked look marks the correct options and all eight buttons are disabled.
 */
public class LevelTwenteeth extends BaseActivity {
    /**
     * 1-based number of the question on screen. It names the image and sound assets and fills the
     * "n/40" label, and each advance path adds one to it before calling imgChange.
     */
    int counter = 1;
    /**
     * img shows the question picture and imgSelectAnser acts as the Next control. imgUnselectAnser
     * clears the current picks, imgQue opens the help popup, imgRating the rate popup, imgShare
     * the share chooser, and imgBack returns to the series selection.
     */
    ImageView img,imgShare, imgBack, imgUnselectAnser, imgSelectAnser, imgRating, imgQue;
    TextView txtHead, txtNoOfQue;
    /**
     * Fetched again with getAssets in imgChange and setCorrectAnser each time an image is opened.
     */
    AssetManager assetManager;
    /**
     * backButton and btnValider are looked up in initId; only backButton gets a listener there.
     */
    Button backButton, btnValider, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4,
            imgAns1, imgAns2, imgAns3, imgAns4;
    /**
     * Bottom sections swapped by optionDisable: review mode hides LinBottomSec and shows
     * LinBottomSec1.
     */
    LinearLayout LinBottomSec, LinBottomSec1;
    /**
     * Counts down in whole seconds. startTimer and setProgressBarValues set its maximum and value
     * to 60, and onTick lowers the value each second.
     */
    AnimateHorizontalProgressBar pbProcessing;
    // Initializing a CountDown Timer
    CountDownTimer countDownTimer;
    // setting up the time into milliseconds
    private long timeCountInMilliSeconds = 60 * 1000;
    /**
     * Share text, set just before shareMain sends it.
     */
    String message;
    /**
     * Time-out marker. setProgressBarValues sets it to 60 when the countdown ends on questions 1
     * to 39. setAnswerIntoArraylist then records "[0, 0]" for that question and sets it back to 0.
     */
    int Val = 0;
    /**
     * One formatted string per question that has been left, in question order, so index i belongs
     * to question i + 1. Entries look like "[2, 0]" or "[1, 3]", the same text form as
     * dataResultAnswer.
     */
    ArrayList<String> arr2 = new ArrayList<>();                                                      //add answerS of each question
    /**
     * Digits "1" to "4" of the options picked on the current question, kept in tap order until
     * setAnswerIntoArraylist sorts them. imgChange empties it after each question is recorded.
     */
    ArrayList<String> arr1 = new ArrayList<>();                                                      //Temp variable to get anser of one question at a time.
    /**
     * The 40 is only an initial capacity. The list is empty until correctAnswersOfQue adds the 40
     * key strings in onCreate.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);                                        //Orignal answer arraylist of "each" question.
    /**
     * One entry per question reached, starting with "1" in onCreate. Its size, not counter,
     * decides when the level ends. Next advances while the size is 39 or less and finishes the
     * level when it is 40.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);                                                //Pass counter
    /**
     * Flat log of every option click, with "0" added when a question is skipped. Unselecting
     * removes the latest entry of the option that was unselected.
     */
    ArrayList<String> arrResult = new ArrayList<>();                                                              //Pass answer only that chose
    /**
     * strAns holds the digit of the latest option tapped, and is set to "" when an option is
     * unselected. strLevel is shown in the header and passed to the result screen. fileName holds
     * the asset path of the current sound.
     */
    String strAns, strLevel, strImageAll, fileName;
    /**
     * ckpopup to ckpopup4 tell whether options 1 to 4 are currently picked. select is set by any
     * pick and cleared only in imgChange, so it stays true after a pick is undone.
     */
    boolean ckpopup, ckpopup2, ckpopup3, ckpopup4, select;
    /**
     * This activity, used as the Context for dialogs, intents and asset access.
     */
    Context ctMain;
    /**
     * Reused for each image load and closed after the bitmap is decoded.
     */
    InputStream is;
    ImageSwitcher imageSwitcher;                                                                     //Transition effect
    /**
     * At most one live player. playSound releases the previous one before creating the next, and
     * onDestroy releases the last.
     */
    MediaPlayer player;
    //number of selected answers, and the question to show with its correct answer
    int flag = 0, position;
    /**
     * Banner ad view, loaded once by bannerAdMob.
     */
    private AdView mAdView;
    /**
     * The answer key is filled first, then the views are bound. The "pos" extra then picks review
     * mode (positive) or quiz mode (0, the default). Only quiz mode starts the timer, installs the
     * option listeners and plays sound. The Next listener and the interstitial call run in both
     * modes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // ctMain must be set before anything that builds dialogs or opens assets through it, such
        // as playSound.
        ctMain = this;
        getSupportActionBar().hide();
        // Fills dataResultAnswer so that onBackPressed always has the 40-entry key to send,
        // however early the level ends.
        correctAnswersOfQue();

        // Local asset manager, used only for the first question's picture in quiz mode.
        AssetManager assets = getAssets();
        // If the ArrayLists already hold data,
        // clear them before starting the level
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        // initialize all the views
        initId();

        strImageAll = getIntent().getStringExtra("strImageAll");
        // Level title from the launching intent, shown in the header and forwarded to the result
        // screen.
        strLevel = getIntent().getStringExtra("level");
        // Records question 1 as reached. After 39 advances arrCount holds 40 entries and counter
        // is 40.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", arrCount.toString() + "");
        // The banner is requested in both modes.
        bannerAdMob();
        txtHead.setText(strLevel);
        // Question number to review. A missing extra gives 0 and selects quiz mode.
        position = getIntent().getIntExtra("pos", 0);
        // Review mode shows one question with its correct answer and needs no countdown, sound or
        // option listeners.
        if (position > 0) {
            Log.e("c:-",""+position);

            //if timer and sound are running then stop them
            if(countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }

            //It is use for get correct answers of each question one by one
            setCorrectAnser(position);
        } else {
            //start the timer for the first question
            startTimer();
            //set btn of Ans btn as depending of question- its 1st default position
            changeUnAnserToAnser();
            //set btn of UnAns btn as depending of question- its 1st default position
            changeAserToUnAnser();
            //play Sound
            playSound(counter);
            // Loads the first picture from an asset path built from counter, here 1. On
            // IOException the trace is printed and img keeps whatever the layout gave it.
            try {
                is = assets.open("s20/" + counter + ".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 at this point, so the label reads "1/40".
            if(counter<=40) {
                txtNoOfQue.setText(counter + "/" + 40);
            }else if (counter>40){
                counter-=1;
                txtNoOfQue.setText(counter + "/" + 40);
            }
        }
        /****************************************going to next question*******************************************/
        //imgSelectAnser for going to next question according to answer
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            // Every tap restarts the countdown. With at least one option picked, the question is
            // recorded and the next one is shown, or on question 40 the results open. With nothing
            // picked, a prompt appears and the question stays.
            @Override
            public void onClick(View v) {
                //restart the timer for the next question
                countDownTimer.cancel();
                // The old timer is cancelled before startTimer builds a new one, so each question
                // starts with a full 60 seconds.
                startTimer();
                if (arrCount.size() == 50 || arrCount.size() == 60 || arrCount.size() == 70) {
                    if (!InterstitialAdManager.showInterstitialAd()) {
                        InterstitialAdManager.loadInterstitialAd(LevelTwenteeth.this);
                    }
                }
                // True while at least one option of the current question is picked. Undoing every
                // pick turns all four flags off again.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    // A size of 39 or less means the question being left is one of 1 to 39. For
                    // example, on question 5 arrCount holds "1" to "5", size 5.
                    if (arrCount.size() <= 39) {
                        if (!select) {
                            // Moves to the next question number and records it as reached before
                            // imgChange uses it for the assets.
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            // Placeholder "0" in the flat log for a question left without a pick.
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", arrResult.toString() + "");
                            // imgChange records this question's picks into arr2 before it clears
                            // them and loads question counter.
                            imgChange(counter);
                        } else {
                            // Picks are already in arrResult from the option taps, so only the
                            // counter and arrCount change here.
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", arrCount.toString() + "");
                            Log.e("arrResult::", arrResult.toString() + "");
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        // Records the last question's picks, because imgChange is not called for
                        // question 40.
                        setAnswerIntoArraylist();
                        // Opens the result screen with the collected lists.
                        onBackPressed();
                    }
                } else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                    notSelectedAnswerPopup();
                }
            }
        });
        // If InterstitialAdManager reports that no interstitial could be shown, it is asked to
        // load one.
        if (!InterstitialAdManager.showInterstitialAd()) {
            InterstitialAdManager.loadInterstitialAd(LevelTwenteeth.this);
        }
    }

    /****************************************banner Ad Mob******************************************************/
    public void bannerAdMob() {
        // Loads a banner with a request that registers one test device id. Every listener callback
        // is empty, except that onAdOpened only calls its super method.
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
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the ad is closed.
            }
        });
    }

    /******************************************Timer********************************************************/
    public void startTimer() {
        // Every question gets one minute: 1 * 60000 ms.
        timeCountInMilliSeconds = 1 * 60000;
        // The cast applies to the long before the division, so (int) 60000 / 1000 gives a bar
        // maximum of 60.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // A new timer ticking every 1000 ms. It is stored in countDownTimer so that the lifecycle
        // methods and popups can cancel and restart it.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left. For example, 42500 ms remaining gives 42.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the minute runs out, the question is treated as answered by time-out.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /********************************************timer should start again when complete**********************************************/
    private void setProgressBarValues() {
        // Handles time-out: the bar is refilled, the same timer restarts from a full minute, and
        // questions 1 to 39 advance as if Next were pressed.
        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Restarts the existing timer. On question 40 the countdown therefore keeps looping
        // without ending the level.
        countDownTimer.start();
        // Only questions 1 to 39 advance on time-out. On question 40 the level waits for Next or
        // back.
        if (arrCount.size() <= 39) {
            // 60000 / 1000 = 60, the value setAnswerIntoArraylist checks. That question is then
            // stored as "[0, 0]" even if options were picked, although arrResult keeps those
            // clicks.
            Val = (int) timeCountInMilliSeconds / 1000;
            // select is false only if no option was tapped on this question. A tap followed by an
            // undo leaves it true, so no "0" placeholder is added then.
            if (!select) {
                arrResult.add(String.valueOf(0));
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                imgChange(counter);
            } else {
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", arrCount.toString() + "");
                Log.e("arrResult::", arrResult.toString() + "");
                imgChange(counter);
            }
        }
    }

    /************************************************************************************************/
    //set answer into arrayList
    public void setAnswerIntoArraylist() {
        // The next question starts with no picks, so the pick count is reset here. imgChange
        // resets the pick flags separately.
        flag = 0;
//assigning the value to the ans
        // Picks are sorted to the key's order, so tapping 2 and then 1 stores "[1, 2]".
        Collections.sort(arr1);
        // A time-out overrides any picks and records "[0, 0]". Val is reset so that only this one
        // question is affected.
        if(Val==60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", arr2.toString() + "");
            Val= 0;
        }  else if (arr1.size() == 0) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", arr2.toString() + "");
        } else if (arr1.size() == 1) {
            arr2.add("[" + arr1.get(0) + ", 0]");
            Log.e("arr2*", arr2.toString() + "");
        } else if (arr1.size() == 2) {
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + "]");
            Log.e("arr2*", arr2.toString() + "");
        } else if (arr1.size() == 3) {
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]");
            Log.e("arr2*", arr2.toString() + "");
        } else if (arr1.size() == 4) {
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]");
            Log.e("arr2*", arr2.toString() + "");
        }
    }

    /************************************************************************************************/
    public void imgChange(int counter) {
        // Called with the new question number already in counter. The order matters: the old picks
        // must be formatted before arr1 is emptied and the flags reset, or the previous question
        // would be recorded as empty.
        setAnswerIntoArraylist();            //answers of each question... that is main list.
        arr1.clear();                               // It is temp array list use for get answer of "one question" at time
        // Clearing the flags makes Next require a fresh pick on the new question.
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;
        try {
            // Loads picture "s20/<counter>" plus the same extension used in onCreate. Failures
            // only print a trace.
            assetManager = getAssets();
            is = assetManager.open("s20/" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // For example, counter 7 shows "7/40".
        txtNoOfQue.setText(counter + "/" + 40);

//would change the question from 1 to n
        changeOptions(counter);
    }

    /******************************************Sound****************************************************************/
    public void playSound(int counter) {
        //would play different questions according to it
        if (player != null) {
            // Frees the previous question's player before a new one is made, so only one holds
            // audio resources.
            player.release();
        }
            // Each question gets a fresh player, which playSound configures below.
            player = new MediaPlayer();
        AssetFileDescriptor afd = null;
        try {
            player.stop();
//opening the file of different different questions with answers
            fileName = "a20/quiz_s_20_"+counter+".mp3";
            // Opens the clip for this question. For example, counter 7 opens
            // "a20/quiz_s_20_7.mp3". AssetManager.openFd needs the asset to be stored
            // uncompressed.
            afd = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // The descriptor points into the package file, so the offset and length select just
            // this clip. The descriptor is closed once the player has it.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
        } catch (IllegalArgumentException | IllegalStateException | IOException ignored) {
        }
        try {
            // Prepares synchronously, so start can follow at once. Errors from these calls are
            // swallowed.
            player.prepare();
        } catch (IllegalStateException | IOException ignored) {
        }
        player.start();
    }

    /************************************not selected answer*************************************************/
    //if single+ ANSWER is not selected..this popup is show..try again
    public void notSelectedAnswerPopup() {
        // Calling onPause here cancels the countdown while the prompt is open.
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses the same popup layout as the help popup, with a different message.
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // onResume restarts the countdown from a full minute, not from where it stopped.
                onResume();
            }
        });
        // Back or a tap outside cancels the dialog, and this listener restarts the countdown. The
        // OK button uses dismiss, which does not trigger the cancel listener, so it calls onResume
        // itself.
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        // Width is set after show so the popup spans the screen.
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    /******************************************** 0ptions change****************************************************************/
    public void changeOptions(int counter) {

        // For each question number from 2 to 40, every branch stops the current clip, plays that
        // question's clip, shows option buttons 1 and 2 and, when needed, 3 or 3 and 4, and hides
        // all picked-look buttons. For example, counter 3 shows two options, counter 12 three and
        // counter 2 four. Question 1's layout comes from initId, and numbers outside 2 to 40
        // change nothing.
        if (counter == 2) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 3) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 4) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 5) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 6) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 7) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 8) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 9) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 10) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 11) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 12) {
            // Question 12 is the only question with exactly three options.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 13) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 14) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 15) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 16) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 17) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 18) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 19) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 20) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 21) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 22) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 23) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 24) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 25) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 26) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 27) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 28) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 29) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 30) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 31) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 32) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        } else if (counter == 33) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 34) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 35) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 36) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 37) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 38) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 39) {
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(VISIBLE);
            imgUnAns4.setVisibility(VISIBLE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
        }else if (counter == 40) {
            // Last question: besides the option layout, the countdown set by the Next listener is
            // cancelled here.
            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(VISIBLE);
            imgUnAns2.setVisibility(VISIBLE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            // Question 40 therefore has no running countdown until a resume or a time-out restart
            // starts it again.
            countDownTimer.cancel();
        }
    }

    /************************************************************************************************/
    public void changeUnAnserToAnser() {
        // Installed once in quiz mode. The same four buttons are reused for every question, so
        // these listeners serve all 40. Each tap swaps the button to its picked look, marks the
        // option, bumps the pick count and appends the digit to both lists.
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(VISIBLE);
                imgUnAns1.setVisibility(GONE);
                strAns = "1";
                ckpopup = true;
                select = true;
                // flag counts current picks. funClearAnserCondition uses it to choose which
                // combination to clear.
                flag = flag + 1;

                // The flat log keeps every tap across questions. The current question's picks also
                // go into arr1.
                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });
        // Option 2 follows the same steps with "2" and ckpopup2.
        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(VISIBLE);
                imgUnAns2.setVisibility(GONE);
                strAns = "2";
                flag = flag + 1;
                ckpopup2 = true;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });
        // Option 3 follows the same steps with "3" and ckpopup3.
        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(VISIBLE);
                imgUnAns3.setVisibility(GONE);
                strAns = "3";
                ckpopup3 = true;
                flag = flag + 1;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });
        // Option 4 follows the same steps with "4" and ckpopup4.
        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(VISIBLE);
                imgUnAns4.setVisibility(GONE);
                strAns = "4";
                ckpopup4 = true;
                select = true;
                flag = flag + 1;

                arrResult.add(strAns);
                Log.e("arrResult::", arrResult.toString() + "");
                arr1.add(strAns);
                Log.e("arr1::", arr1.toString() + "");
            }
        });
    }

    /************************************************************************************************/
    public void changeAserToUnAnser() {
        // Undoes one pick. The button returns to its unpicked look, the flag and count drop, and
        // the digit is taken out of both lists. select is left true.
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(GONE);
                imgUnAns1.setVisibility(VISIBLE);
                strAns = "";
                ckpopup = false;
                flag = flag - 1;
                if (arrResult.size() > 0) {
                    // lastIndexOf gives an int, so remove(int) deletes by position. That is the
                    // most recent "1", which belongs to the current question. For example, [2, 1,
                    // 1] becomes [2, 1].
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                    // Here remove takes the String itself and deletes its first match. arr1 holds
                    // only the current question's picks, so that match is the one being undone.
                    arr1.remove("1");
                    Log.e("arr1*", arr1.toString() + "");
                }
            }
        });
        // Option 2 is undone the same way with "2".
        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(GONE);
                imgUnAns2.setVisibility(VISIBLE);
                strAns = "";
                ckpopup2 = false;
                flag = flag - 1;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.lastIndexOf("2"));
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                    arr1.remove("2");
                    Log.e("arr1*", arr1.toString() + "");
                }
            }
        });
        // Option 3 is undone the same way with "3".
        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(GONE);
                imgUnAns3.setVisibility(VISIBLE);
                strAns = "";
                ckpopup3 = false;
                flag = flag - 1;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.lastIndexOf("3"));
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                    arr1.remove("3");
                    Log.e("arr1*", arr1.toString() + "");
                }
            }
        });
        // Option 4 is undone the same way with "4".
        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(GONE);
                imgUnAns4.setVisibility(VISIBLE);
                strAns = "";
                ckpopup4 = false;
                flag = flag - 1;
                if (arrResult.size() > 0) {
                    arrResult.remove(arrResult.lastIndexOf("4"));
                    Log.e("arrResult::", arrResult.toString() + "");
                }
                if (arr1.size() > 0) {
                    arr1.remove("4");
                    Log.e("arr1*", arr1.toString() + "");
                }
            }
        });

    }

    /**************************************init components***************************************************/
    public void initId() {
        // Binds every view and sets up the listeners that work in both modes. The option listeners
        // are added only in quiz mode, by onCreate.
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

        // Starting state for question 1: nothing picked and only options 1 and 2 offered.
        // changeOptions sets this state for later questions.
        imgAns1.setVisibility(GONE);
        imgAns2.setVisibility(GONE);
        imgAns3.setVisibility(GONE);
        imgAns4.setVisibility(GONE);

        imgUnAns1.setVisibility(VISIBLE);
        imgUnAns2.setVisibility(VISIBLE);
        imgUnAns3.setVisibility(GONE);
        imgUnAns4.setVisibility(GONE);

        LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);
        // The progress bar must be bound before startTimer, which sets its range.
        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        // Goes to the series selection screen without the result screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                // NEW_TASK with CLEAR_TASK empties the task, so this level and the screens under
                // it are removed from the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        /***********************************************************************************/
//it activated whenever u want to clear u answer and want to get the answer that u want
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears all current picks at once. See funClearAnserCondition.
                funClearAnserCondition();
            }
        });
        backButton = (Button) findViewById(R.id.backButton);
        // finish does not go through onBackPressed, so this button closes the level without
        // opening the result screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /****************************************************************************************/
        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratePopUp();
            }
        });

        // to share an applicatiin on social media
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the countdown first. The chooser then covers this activity, and
                // returning to it runs onResume, which restarts the countdown.
                onPause();
                message = ("أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n" +
                        " https://play.google.com/store/apps/details?id=com.example.quizapp");
                shareMain();
            }
        });

        // to open information button
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPause();
                // Pauses the timer, then shows the help popup. Its OK button, Back or a tap outside
                // restarts the timer through onResume. The timer and player arguments are not used inside the popup.
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });
    }

    /***********************************************share for social media*****************************************************/
    public void shareMain() {
        // Sends the share text as plain text through the system chooser, so the user picks the
        // target app.
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(intent, "شارك التطبيق على:"));
    }

    /*****************************************set pop-up********************************************/
    public void selectAnserPop(Context ctMain, final CountDownTimer countDownTimer, final MediaPlayer player) {
        // Help popup. The layout is the same as the no-answer prompt, with instructions in place
        // of the prompt.
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // onResume restarts the countdown that the imgQue tap paused.
                onResume();
            }
        });
        // Covers closing by back or by tapping outside, since dismiss from OK does not fire this
        // listener.
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    /*****************************************Rate app********************************************/
    private void ratePopUp() {
        // Pauses the countdown while the rate popup is open.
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
                // position is 0 only in quiz mode, which has a countdown to restart. In review
                // mode countDownTimer was never created, so the popup is only closed.
                if (position == 0) {
                    // dismiss does not call the cancel listener, so the countdown is restarted
                    // directly here.
                    dialogRate.dismiss();
                    countDownTimer.start();
                } else {
                    dialogRate.dismiss();
                }
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the store's details page for this app's package name through
                    // ACTION_VIEW.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // Without a store app the popup closes and the countdown goes on.
                    onResume();
                }
                // Closes the popup whether or not the store opened.
                dialogRate.dismiss();
            }
        });
        // Back or a tap outside restarts the countdown through onResume.
        dialogRate.setOnCancelListener(d -> onResume());
        dialogRate.show();
        dialogRate.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    /*************************Clear which is been selected by the user according to question***********************************************/
    private void funClearAnserCondition() {
        // Clears all current picks. The branch is chosen by flag, the number of picks, and then by
        // which ckpopup flags are set, and each branch restores the unpicked look and resets flag
        // to 0. Nothing is removed from arrResult here, unlike undoing one option, so the flat log
        // keeps these taps. If flag does not match a set of true flags, or arr1 is empty, nothing
        // changes.
        if (flag == 1) {
            if (ckpopup) {                                                              //for first answer
                if (arr1.size() > 0) {
                    // With one pick, arr1 holds only that digit, so removing the last element
                    // empties it.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    imgAns1.setVisibility(GONE);
                    imgUnAns1.setVisibility(VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }
            } else if (ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup2 = false;
                    imgAns2.setVisibility(GONE);
                    imgUnAns2.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup3 = false;
                    imgAns3.setVisibility(GONE);
                    imgUnAns3.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup4 = false;
                    imgAns4.setVisibility(GONE);
                    imgUnAns4.setVisibility(VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 2) {

            //two answers selected

            if (ckpopup && ckpopup2) {
                // With two picks, every pair of options has its own branch, and each branch
                // empties arr1 and resets that pair.
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup2 = false;
                    imgAns1.setVisibility(GONE);
                    imgAns2.setVisibility(GONE);
                    imgUnAns1.setVisibility(VISIBLE);
                    imgUnAns2.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(GONE);
                    imgAns3.setVisibility(GONE);
                    imgUnAns1.setVisibility(VISIBLE);
                    imgUnAns3.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(GONE);
                    imgAns4.setVisibility(GONE);
                    imgUnAns1.setVisibility(VISIBLE);
                    imgUnAns4.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns2.setVisibility(GONE);
                    imgAns3.setVisibility(GONE);
                    imgUnAns2.setVisibility(VISIBLE);
                    imgUnAns3.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(GONE);
                    imgAns4.setVisibility(GONE);
                    imgUnAns2.setVisibility(VISIBLE);
                    imgUnAns4.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns3.setVisibility(GONE);
                    imgAns4.setVisibility(GONE);
                    imgUnAns3.setVisibility(VISIBLE);
                    imgUnAns4.setVisibility(VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 3) {
            //three answers selected
            if (ckpopup && ckpopup2 && ckpopup3) {
                // Three picks: all four ways of choosing three of four options are covered below.
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(GONE);
                    imgAns2.setVisibility(GONE);
                    imgAns3.setVisibility(GONE);
                    imgUnAns1.setVisibility(VISIBLE);
                    imgUnAns2.setVisibility(VISIBLE);
                    imgUnAns3.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup2 && ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup2 = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(GONE);
                    imgAns3.setVisibility(GONE);
                    imgAns4.setVisibility(GONE);
                    imgUnAns2.setVisibility(VISIBLE);
                    imgUnAns3.setVisibility(VISIBLE);
                    imgUnAns4.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup2 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(GONE);
                    imgAns2.setVisibility(GONE);
                    imgAns4.setVisibility(GONE);
                    imgUnAns1.setVisibility(VISIBLE);
                    imgUnAns2.setVisibility(VISIBLE);
                    imgUnAns4.setVisibility(VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup && ckpopup3 && ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(GONE);
                    imgAns3.setVisibility(GONE);
                    imgAns4.setVisibility(GONE);
                    imgUnAns1.setVisibility(VISIBLE);
                    imgUnAns3.setVisibility(VISIBLE);
                    imgUnAns4.setVisibility(VISIBLE);
                    flag = 0;
                }
            }
        } else if (flag == 4) {
            //all four answers selected
            if (ckpopup && ckpopup2 && ckpopup3 && ckpopup4) {
                // Four picks can only mean every option, so everything is reset.
                if (arr1.size() > 0) {
                    arr1.clear();
                    Log.e("arr1*", arr1.toString() + "");
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns1.setVisibility(GONE);
                    imgAns2.setVisibility(GONE);
                    imgAns3.setVisibility(GONE);
                    imgAns4.setVisibility(GONE);
                    imgUnAns1.setVisibility(VISIBLE);
                    imgUnAns2.setVisibility(VISIBLE);
                    imgUnAns3.setVisibility(VISIBLE);
                    imgUnAns4.setVisibility(VISIBLE);
                    flag = 0;
                }
            }
        }
    }

    /******************************Correct answers of each question*******************************************/
    public void correctAnswersOfQue() {
        // Answer key for questions 1 to 40 in order, so index i belongs to question i + 1. The
        // strings use the "[a, b]" form that setAnswerIntoArraylist builds, with 0 for an unused
        // slot. setCorrectAnser marks the same options per question, so changing one means
        // changing the other.
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
    }

    /**************************************display the correct answer of the given question***************************************************/
    private void setCorrectAnser(int position) {
        // Review mode: loads the picture for position the same way imgChange does.
        try {
            assetManager = getAssets();
            is = assetManager.open("s20/" + position + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // For example, position 9 shows "9/40".
        txtNoOfQue.setText(position + "/" + 40);
        // Each branch hides every unpicked-look button, shows the picked look for the correct
        // options only, then disables input. For example, position 2 shows options 1 and 3, which
        // match the key "[1, 3]". A position above 40 gets the picture and label but keeps
        // initId's buttons.
        if (position == 1) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
           // Called last in every branch so that the marked answer cannot be changed.
           optionDisable();
        } else if (position == 2) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 3) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 4) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 5) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 6) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 7) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 8) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 9) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(VISIBLE);
            optionDisable();
        } else if (position == 10) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 11) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(VISIBLE);
            optionDisable();
        } else if (position == 12) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 13) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 14) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(VISIBLE);
            optionDisable();
        } else if (position == 15) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 16) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 17) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 18) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 19) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 20) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(VISIBLE);
            optionDisable();
        } else if (position == 21) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 22) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 23) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 24) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(VISIBLE);
            optionDisable();
        } else if (position == 25) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 26) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 27) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 28) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(VISIBLE);
            optionDisable();
        } else if (position == 29) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 30) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 31) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 32) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 33) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 34) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 35) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 36) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(VISIBLE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 37) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        } else if (position == 38) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
           optionDisable();
        } else if (position == 39) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(VISIBLE);
            imgAns2.setVisibility(GONE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(VISIBLE);
            optionDisable();
        } else if (position == 40) {
            imgUnAns1.setVisibility(GONE);
            imgUnAns2.setVisibility(GONE);
            imgUnAns3.setVisibility(GONE);
            imgUnAns4.setVisibility(GONE);
            imgAns1.setVisibility(GONE);
            imgAns2.setVisibility(VISIBLE);
            imgAns3.setVisibility(GONE);
            imgAns4.setVisibility(GONE);
            optionDisable();
        }
    }

    /*****************************************disable answer options***********************************************************/
    private void optionDisable(){
        // Disabling all eight buttons blocks taps even on hidden ones.
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);
        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);
        // Swaps the quiz bottom section for the review one.
        LinBottomSec.setVisibility(GONE);
        LinBottomSec1.setVisibility(VISIBLE);
    }

    /***********************************************************************************************************************/
    @Override
    protected void onResume() {
        // CountDownTimer.start begins again from the full minute, so returning to the screen
        // resets the current question's countdown instead of continuing it. In review mode the
        // timer is null and nothing happens.
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * onStart and onResume follow onRestart, so the countdown is started here and again in
     * onResume.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Stops the countdown while the screen is hidden. onPause has already cancelled it.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Also called directly by the popups and the share and help taps to halt the countdown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The null check covers review mode, where playSound never runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only in quiz mode, where playSound has run. It is stopped and released
        // here.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /********************************pass the all the questions to result activity*****************************************************/
    @Override
    public void onBackPressed() {
        // Reached by the system back key and by Next on question 40, in both cases after the lists
        // have been filled as far as the quiz got.
        super.onBackPressed();
        Intent intent = new Intent(ctMain, ActivityResult.class);
        // Each ArrayList<String> is sent as a Serializable extra.
        intent.putExtra("dataResultAnswer", dataResultAnswer);
        intent.putExtra("arrResult", arrResult);
        // Holds one entry per question already left, so pressing back partway through sends fewer
        // than 40 entries.
        intent.putExtra("arr2", arr2);
        intent.putExtra("level", strLevel);
        startActivity(intent);
    }
}
