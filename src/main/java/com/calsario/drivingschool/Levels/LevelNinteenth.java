/*
 * Runs a timed forty-question multiple-choice quiz built from the s19 and a19 asset folders, or,
 * when the "pos" extra is above zero, shows that one question with its key options marked and
 * locked. In quiz mode each question gets a one-minute CountDownTimer, a picture decoded from
 * assets and an audio clip, and tapping an option swaps its button for a marked twin and records
 * the choice in arr1, arrResult and flag. Confirming, or the timer running out, goes through
 * imgChange, which folds arr1 into one bracketed string in arr2 before loading the next question.
 * On Back, or after question forty, onBackPressed hands the key and the answer lists to
 * ActivityResult.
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

public class LevelNinteenth extends BaseActivity {
    /**
     * Asset path of the clip last opened by playSound, for example "a19/quiz_s_19_12.mp3" for
     * question 12.
     */
    String fileName;
    /**
     * The player for the current question. playSound replaces it on every question, and
     * changeOptions calls stop on it first, so in quiz mode the first one must already exist; the
     * playSound call in onCreate creates it before any question change can happen.
     */
    MediaPlayer player;
    /**
     * Each option has two buttons in the same place: imgUnAnsN is its unmarked state and imgAnsN
     * its marked state. The listeners swap their visibility so only one of a pair shows, and the
     * number of imgUnAns buttons made visible gives the number of options of the current question.
     */
    Button backButton, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4, imgAns1, imgAns2, imgAns3, imgAns4, btnValider;
    /**
     * Digit of the option last tapped, "1" to "4", or "" after an unmark; it is the value appended
     * to arrResult and arr1.
     */
    String strAns;
    ImageView img, imgUnselectAnser, imgShare, imgBack, imgSelectAnser, imgQue, imgRating;
    ImageSwitcher imageSwitcher;
    /**
     * One-based number of the question on screen. It names the image and sound assets, fills
     * arrCount and the "n/40" label, and rises by one per advance; advancing needs arrCount.size()
     * <= 39, so it never passes 40.
     */
    int counter = 1;
    /**
     * Set true by any option tap and cleared only in imgChange, so unmarking an option leaves it
     * true. When it is still false as the timer runs out, a "0" is logged in arrResult for the
     * skipped question.
     */
    boolean select = false;
    /**
     * One flag per option, true while that option's marked button is showing. The confirm handler
     * advances only if any of the four is true, and funClearAnserCondition reads them to know
     * which buttons to reset.
     */
    boolean ckpopup = false;
    boolean ckpopup2 = false;
    boolean ckpopup3 = false;
    boolean ckpopup4 = false;
    AssetManager assetManager;
    /**
     * Shared stream used by every image load; each load opens it, decodes it into a bitmap and
     * closes it.
     */
    InputStream is;
    TextView txtHead, txtNoOfQue;
    String strImageAll, strLevel;
    LinearLayout LinBottomSec, LinBottomSec1;
    CountDownTimer countDownTimer;
    /**
     * One minute in milliseconds. It is set back to 60000 before each use, and dividing by 1000
     * gives the 60 steps of the progress bar.
     */
    private long timeCountInMilliSeconds = 1 * 60000;
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * Timeout marker. setProgressBarValues sets it to 60, and the next setAnswerIntoArraylist
     * reads it, records "[0, 0]" for the question just left and sets it back to 0.
     */
    int Val = 0;
    /**
     * One answer string per finished question, in question order, in the same bracketed format as
     * the key, for example "[1, 3]" or "[2, 0]". It is sent to ActivityResult.
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Options marked on the current question, as digit strings. setAnswerIntoArraylist turns it
     * into the arr2 entry and imgChange then clears it for the next question.
     */
    ArrayList<String> arr1 = new ArrayList<>();
    /**
     * The activity itself, set at the start of onCreate. It is the context for dialogs, intents
     * and the asset lookup in playSound, so it has to be set before playSound first runs.
     */
    Context ctMain;
    /**
     * Value of the "pos" extra, 0 when absent. Zero means the timed quiz; a number from 1 to 40
     * means the review of that one question; ratePopUp also checks it before restarting the timer.
     */
    int position;
    private AdView mAdView;
    /**
     * Answer key, filled by correctAnswersOfQue with one string per question; 40 is only the
     * starting capacity, not a limit.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * One entry per question reached, starting with "1", so its size equals counter. A size of 39
     * or less means another question is left; 40 means the last one is showing and the next
     * confirm ends the quiz. The 39 is only a starting capacity.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);
    /**
     * Flat log for the whole quiz, not split by question: each option tap appends its digit, each
     * unmark removes the latest equal digit, and a question left unanswered at a timeout with
     * select false appends "0".
     */
    ArrayList<String> arrResult = new ArrayList<String>();
    String message;
    /**
     * Number of options currently marked on this question. Taps raise it and unmarks lower it;
     * setAnswerIntoArraylist and funClearAnserCondition set it back to 0.
     */
    int flag = 0;
    // Executed when Activity is created
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain = this;
        getSupportActionBar().hide();
        // The key is loaded first and only here, once per activity instance, so dataResultAnswer
        // holds exactly the forty entries that onBackPressed forwards.
        correctAnswersOfQue();
        AssetManager assets = this.getAssets();
        // Both lists must hold only this run's data before arrCount receives its first entry
        // below; after that arrCount's size tracks counter.
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        // initId binds every view and sets the default state of two unmarked options, which is the
        // layout question 1 uses, so it must run before any view is touched below.
        initId();
        strImageAll = getIntent().getStringExtra("strImageAll");
        // The level title is shown in the header and later passed on to ActivityResult under the
        // same "level" key.
        strLevel = getIntent().getStringExtra("level");
        // Question 1 is counted here, so arrCount has size 1 while counter is 1; each later
        // advance adds the new counter value.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" + arrCount.toString());
        bannerAdMob();
        txtHead.setText(strLevel);
        // A "pos" above zero switches to review mode: no timer is started, no sound is played, no
        // option listeners are attached, and only the chosen question is shown.
        position = getIntent().getIntExtra("pos", 0);
        if (position > 0) {
            Log.e("c:-", "" + position);
            if (countDownTimer != null) {
                if (player != null) {
                    countDownTimer.cancel();
                    player.stop();
                }
            }
            // Review mode shows the image of question position and marks the key options for it,
            // then disables the option buttons through optionDisable.
            setCorrectAnser(position);
        } else {
            // Quiz start order matters: the timer exists before the option listeners can be used,
            // and playSound creates the player that changeOptions later stops. Question 1 has no
            // case in changeOptions, so its sound comes from this call and its two-option layout
            // from initId.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            try {
                is = assets.open("s19/" + counter + ".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is 1 at this point, so the first branch runs and the label reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + 40);
            } else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter + "/" + 40);
            }
        }

        // Confirm handler. Each press restarts the minute, then advances to the next question if
        // at least one option is marked, ends the quiz if the fortieth question is showing, or
        // shows a prompt if nothing is marked.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The running timer is cancelled before a new one is made, so its onFinish cannot
                // also advance the quiz; the new timer gives the next question a full minute.
                countDownTimer.cancel();
                startTimer();

                if ((arrCount.size() == 50) || (arrCount.size() == 60) || (arrCount.size() == 70)) {
                    if (InterstitialAdManager.showInterstitialAd()) {
                    } else {
                        // Prepare the Interstitial Ad
                        InterstitialAdManager.loadInterstitialAd(LevelNinteenth.this);

                    }
                }

                // Any marked option allows an advance. For example, on question 5 with option 2
                // marked, counter becomes 6, arrCount gets "6", and imgChange stores "[2, 0]" for
                // question 5 before loading question 6.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    if (arrCount.size() <= 39) {
                        if (!select) {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        } else {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }
                    } else {
                        // With arrCount at size 40 the fortieth question is on screen. No
                        // imgChange follows, so its answer has to be written into arr2 here before
                        // onBackPressed opens the result screen.
                        if (arrCount.size() == 40) {
                            setAnswerIntoArraylist();
                            onBackPressed();
                        }
                    }
                } else {
                    if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                        // Nothing is marked, so the question stays and the user is told to choose;
                        // the popup pauses the timer while it is open.
                        notSelectedAnswerPopup();
                    }
                }
            }
        });
        // showInterstitialAd returns a boolean; when it is false a load is requested through
        // loadInterstitialAd for this activity.
        if (InterstitialAdManager.showInterstitialAd()) {
        } else {
            // Prepare the Interstitial Ad
            InterstitialAdManager.loadInterstitialAd(LevelNinteenth.this);
        }
    }

    /**
     * Turns the current selection into the next arr2 entry, using the key's format so the result
     * screen can compare strings. One mark "2" gives "[2, 0]", none gives "[0, 0]", and three
     * marks give three numbers. flag is reset because the selection has now been recorded.
     */
    public void setAnswerIntoArraylist() {
        flag = 0;
        // Val is 60 only when the timer ran out on the question being left, so a timed-out
        // question is stored as "[0, 0]" whatever was marked; Val is set back to 0 so the next
        // question is read from arr1 again.
        if (Val == 60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val = 0;
        } else {
            // Each branch turns the current selections, sorted as in the key, into one bracketed
            // string. No selection gives "[0, 0]".
            Collections.sort(arr1);
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2*:-", "" + arr2.toString());
            } else if (arr1.size() == 1) {
                arr2.add("[" + arr1.get(0) + ", 0]");
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 2) {
                arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + "]");
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 3) {
                arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]");
                Log.e("arr2*", "" + arr2.toString());
            } else if (arr1.size() == 4) {
                arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]");
                Log.e("arr2*", "" + arr2.toString());
            }
        }
    }

    // Creates Banner Ads
    public void bannerAdMob() {
        // Look up the AdView as a resource and load a request.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
        // The listener callbacks do nothing, apart from onAdOpened calling the superclass, so a
        // loaded or failed banner has no effect on the quiz state.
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

    // Starts the one-minute timer for the current question
    public void startTimer() {
        // Each call builds a new CountDownTimer and overwrites the field, so the caller must
        // cancel the old one first, as the confirm handler does, or two timers would run and both
        // could advance the quiz.
        timeCountInMilliSeconds = 1 * 60000;
        // The cast applies to the long before dividing, so 60000 gives 60; the bar starts full and
        // falls one step per second.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            // The bar shows whole seconds left: with 42500 ms remaining it is set to 42.
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // The minute ran out without a confirm; setProgressBarValues records the timeout
                // and moves on to the next question.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    // Resets the progress bar when the time runs out and moves to the next question
    private void setProgressBarValues() {
        // Timeout path. It refills the bar, restarts the same timer for the next question, and, if
        // a question is left, marks the timeout in Val and advances exactly as the confirm handler
        // does but without requiring a marked option.
        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // start on a finished CountDownTimer counts again from the full minute, so the next
        // question gets sixty seconds with no new timer object.
        countDownTimer.start();
        // With arrCount at size 40 the last question is showing, so there is nothing to advance to
        // and the quiz only ends through the confirm button or Back.
        if (arrCount.size() <= 39) {
            // This sets Val to 60, which makes the imgChange call below store "[0, 0]" for the
            // question that timed out.
            Val = (int) timeCountInMilliSeconds / 1000;
            // If no option was ever tapped on this question, a "0" goes into arrResult so that the
            // skipped question still leaves an entry in the flat log.
            if (!select) {
                arrResult.add(String.valueOf(0));
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            } else {
                counter = counter + 1;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                imgChange(counter);
            }
        }
    }

    // Changes the current Question Number for the test and resets the flags
    public void imgChange(int questionNo) {
        // The answer of the question being left must be stored before arr1 is cleared and the
        // flags reset; reversing these steps would store an empty "[0, 0]" for every question.
        setAnswerIntoArraylist();
        // From here on the state describes the new question: no marked options, no option flags
        // and select false, so a later timeout counts it as unanswered unless an option is tapped.
        arr1.clear();
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;
        assetManager = this.getAssets();
        try {
            is = assetManager.open("s19/" + questionNo + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The label always reads against 40, for example "7/40".
        txtNoOfQue.setText(questionNo + "/" + 40);
        // changeOptions stops the old sound, plays this question's clip and shows the right number
        // of unmarked option buttons.
        changeOptions(questionNo);
    }

    // Plays sound of the MP3 file of current Question
    public void playSound(int counter) {
        // A new MediaPlayer is created on every call and replaces the field; the old one is
        // released. Open, prepare and data-source errors are caught, and start is still attempted.
        if (player != null) player.release();
        player = new MediaPlayer();
        AssetFileDescriptor descriptor = null;
        try {
            player.stop();
            // The clip is named by question number, so counter 12 opens "a19/quiz_s_19_12.mp3"
            // from the app's assets.
            fileName = "a19/quiz_s_19_" + counter + ".mp3";
            descriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // openFd returns a descriptor into the packaged asset data, so the start offset and
            // length are needed to point the player at just this clip. Any failure here or in
            // prepare is swallowed, and start is still called.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }
        try {
            player.prepare();
        } catch (IllegalStateException | IOException e) {
        }
        player.start();
    }

    public void notSelectedAnswerPopup() {
        // onPause is called directly to cancel the countdown while the popup is up, and onResume
        // on OK, Back or a tap outside restarts it at a full minute.
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // Being cancelable lets Back or a tap outside close the dialog; that fires the cancel
        // listener set below, which restarts the timer.
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");

        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss does not fire the cancel listener, so OK restarts the timer here itself,
                // once.
                dialog.dismiss();
                onResume();
            }
        });
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    // Plays the question's sound and shows its unanswered options
    public void changeOptions(int c) {
        if (c == 2) {
            // The old clip is stopped before playSound releases that player and starts the new
            // one.
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 3) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 4) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 5) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 6) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 7) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 8) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 9) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 10) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 11) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 12) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 13) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 14) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 15) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 16) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 17) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 18) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 19) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 20) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 21) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 22) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 23) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 24) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 25) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 26) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 27) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 28) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 29) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 30) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 31) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 32) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 33) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 34) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 35) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 36) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 37) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 38) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 39) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (c == 40) {
            player.stop();
            playSound(c);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // On the last question the timer just started is cancelled, so question 40 does not
            // time out unless something starts the timer again, as onResume, onRestart and the
            // popup handlers do.
            countDownTimer.cancel();

        }
    }

    // Changes UnAnswer symbol to Answer symbol
    public void changeUnAnserToAnser() {
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                ckpopup = true;
                select = true;
                // flag counts the marked options. funClearAnserCondition uses it to
                // decide how many marked options to reset.
                flag = flag + 1;
                // arrResult keeps the whole quiz's taps in one list, while arr1 holds only this
                // question's; arr1 is what becomes the arr2 entry.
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
                flag = flag + 1;
                ckpopup2 = true;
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
                flag = flag + 1;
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
                // Option 4 follows the same steps as the other options, with "4" recorded.
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                strAns = "4";
                flag = flag + 1;
                ckpopup4 = true;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());
            }
        });
    }

    // Changes Answer symbol to UnAnswer symbol
    public void changeAserToUnAnser() {
        // Unmark listeners, also attached once for all questions. Each hides the marked button,
        // shows the unmarked one, clears that option's ckpopup flag and lowers flag; select stays
        // true, so a question whose marks were all undone does not add "0" at a timeout.
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                flag--;
                if (arrResult.size() > 0) {
                    // Undoing an option removes its latest entry from arrResult and its entry from
                    // arr1, and flag is decreased.
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::", "" + arrResult.toString());
                }
                if (arr1.size() > 0) {
                    // remove with a String argument removes the first equal element, not an index;
                    // each option can be marked only once at a time, so arr1 holds at most one
                    // "1".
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

    // Initialise variables
    public void initId() {
        // Binds every view used by the activity, sets the default two-option state and attaches
        // the toolbar listeners. It must run before the option listeners are attached and before
        // any question is loaded.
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
        // Default state for a fresh question: no option marked and options 1 and 2 offered,
        // matching question 1, which changeOptions never sets up.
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
        pbProcessing = findViewById(R.id.pbProcessing);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        // Returns to the series selection screen in a new task and clears the task, so this quiz
        // cannot be reached again with Back; onBackPressed is not called, so no result screen
        // opens.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ctMain, ActivitySelectionSeries.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
        // The cancel-selection control: it resets every currently marked option of this question
        // at once through funClearAnserCondition.
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                funClearAnserCondition();
            }
        });
        backButton = (Button) findViewById(R.id.backButton);
        // finish closes the quiz directly, without going through onBackPressed, so this button
        // does not open the result screen.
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
        // onPause stops the timer before the share chooser opens; returning from the chooser
        // resumes the activity, and onResume starts the timer again from a full minute.
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPause();
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n" +
                        " https://play.google.com/store/apps/details?id=com.example.drivingschool";
                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses the timer while the help popup is open; OK, Back or a tap outside restarts
                // it.
                onPause();
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });
    }

    /**
     * Sends the text in message as a plain-text share through the system chooser; message must be
     * set before this is called, as the share listener does.
     */
    public void shareMain() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(share, "شارك التطبيق على:"));
    }

    // Shows a popup explaining how to select and confirm an answer
    public void selectAnserPop(Context ctMain, final CountDownTimer countDownTimer, final MediaPlayer player) {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
        // OK dismisses and restarts the timer itself because dismiss does not fire the cancel
        // listener; Back or a tap outside does fire it and restarts the timer through onResume.
        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    // Shows pop to rate the application
    private void ratePopUp() {
        // The timer is stopped while the rating dialog is open; each way out of the dialog decides
        // below whether to restart it.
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
                // In quiz mode, position 0, closing the dialog restarts the countdown from a full
                // minute. In review mode the timer field stays null, so it is left alone.
                if (position == 0) {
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
                // Opens the store details page for this package through the market scheme. If no
                // app handles it, ActivityNotFoundException is caught and the timer restarts at
                // once; otherwise it restarts when the activity resumes.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    onResume();
                }
                dialogRate.dismiss();
            }
        });
        // Back or a tap outside cancels the dialog and restarts the timer through onResume.
        dialogRate.setOnCancelListener(d -> onResume());
        dialogRate.show();
        dialogRate.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Resets every option marked on this question at once. flag says how many are marked and the
     * ckpopup flags say which; the branches cover each combination of one to four options. Only
     * arr1, the ckpopup flags, flag and the button visibility are reset; arrResult and select are
     * left as they are. With flag at 0, nothing happens.
     */
    private void funClearAnserCondition() {
        // With one option marked, arr1 holds just that option, so removing its last element
        // empties it; for example option 3 alone hides imgAns3 and shows imgUnAns3 again.
        if (flag == 1) {
            if (ckpopup == true) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }
            } else if (ckpopup2 == true) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup3 == true) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            } else if (ckpopup4 == true) {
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
            // With two options marked, arr1 holds exactly those two, so clearing it matches the
            // two buttons reset in the branch that finds both flags set; for example options 2 and
            // 4 go to the ckpopup2 and ckpopup4 branch.
            if (ckpopup == true && ckpopup2 == true) {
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
            } else if (ckpopup == true && ckpopup3 == true) {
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
            } else if (ckpopup == true && ckpopup4 == true) {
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
            } else if (ckpopup2 == true && ckpopup3 == true) {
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
            } else if (ckpopup2 == true && ckpopup4 == true) {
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
            } else if (ckpopup3 == true && ckpopup4 == true) {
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
            // Three marked options: the four branches cover every set of three out of four
            // options, and arr1 is cleared because it holds only those three.
            if (ckpopup == true && ckpopup2 == true && ckpopup3 == true) {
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
            } else if (ckpopup2 == true && ckpopup3 == true && ckpopup4 == true) {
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
            } else if (ckpopup == true && ckpopup2 == true && ckpopup4 == true) {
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
            } else if (ckpopup == true && ckpopup3 == true && ckpopup4 == true) {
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
            // All four options are marked, so all four pairs are switched back to unmarked and
            // arr1 is emptied.
            if (ckpopup == true && ckpopup2 == true && ckpopup3 == true && ckpopup4 == true) {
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

    // List Of Answers for Question of the Level
    public void correctAnswersOfQue() {
        // Element i is the answer to question i + 1 in the format setAnswerIntoArraylist produces:
        // a single answer is padded with 0, for example question 1 is "[2, 0]", and two or more
        // are listed in ascending order, as in "[1, 4]" for question 3.
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        // Question 39 is the three-option answer; setAnswerIntoArraylist gives "[1, 3, 4]" when
        // options 1, 3 and 4 are marked in any order.
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[1, 3]");
    }

    // Sets the correct answer
    private void setCorrectAnser(int c) {
        // Review mode only: the image and label are loaded but no sound plays and no timer runs.
        // The branches below must agree with dataResultAnswer.
        assetManager = getAssets();
        try {
            is = assetManager.open("s19/" + c + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(c + "/40");
        // Each case shows the marked buttons for the key options of question c and hides every
        // unmarked one. For example c == 3 shows options 1 and 4, matching "[1, 4]", and c == 39
        // shows 1, 3 and 4.
        if (c == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 5) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 12) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 20) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 21) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 24) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 28) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 29) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 31) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 32) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 33) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 34) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 36) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 37) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (c == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (c == 40) {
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

    // Disables the click for option buttons
    private void optionDisable() {
        // Both states of every option are disabled, so the marks shown in review mode cannot be
        // changed by a tap.
        imgUnAns1.setEnabled(false);
        imgUnAns2.setEnabled(false);
        imgUnAns3.setEnabled(false);
        imgUnAns4.setEnabled(false);
        imgAns1.setEnabled(false);
        imgAns2.setEnabled(false);
        imgAns3.setEnabled(false);
        imgAns4.setEnabled(false);
        // Hides the quiz's bottom bar and shows the other one in its place.
        LinBottomSec.setVisibility(View.GONE);
        LinBottomSec1.setVisibility(View.VISIBLE);
    }

    // When application is resumed
    @Override
    protected void onResume() {
        // start restarts the countdown from a full minute, not from where it was cancelled. This
        // also runs right after onCreate, so the first question's timer starts again there; in
        // review mode the field is null and nothing runs. The popups call this method directly to
        // resume.
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    // When application is restarted
    @Override
    protected void onRestart() {
        // After onStop cancelled the countdown it is started again here; onResume runs next and
        // starts it once more from a full minute.
        super.onRestart();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    // When application is stopped
    @Override
    protected void onStop() {
        // Leaving the screen cancels the countdown so that no timeout can advance questions while
        // the quiz is not visible.
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // When application is paused
    @Override
    protected void onPause() {
        // Cancelling means the minute starts over when the timer is restarted. The popups and the
        // share action call this method directly to pause the countdown.
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest player is stopped and released here; playSound released earlier ones.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first; the result screen then starts. This runs both for
        // the system Back key during the quiz, with partial lists, and after the fortieth confirm.
        super.onBackPressed();
        Intent intent = new Intent(ctMain, ActivityResult.class);
        // The three ArrayList<String> extras are sent as Serializable values under the keys
        // "dataResultAnswer", "arrResult" and "arr2", with the level title under "level", for
        // ActivityResult to read.
        intent.putExtra("dataResultAnswer", dataResultAnswer);
        intent.putExtra("arrResult", arrResult);
        intent.putExtra("arr2", arr2);
        intent.putExtra("level", strLevel);
        startActivity(intent);
    }

}
