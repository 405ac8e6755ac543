/*
 * Runs a timed, forty-question multiple-choice quiz on one Android screen. Each question's picture
 * comes from assets at "s2/<n>.class2" and its audio from "a2/<n>.mp3", and two to four option
 * buttons can be toggled on and off. Clicks build the current picks in arr1 and arrResult. The
 * confirm button, or a one-minute countdown running out, passes through imgChange into
 * setAnswerIntoArraylist, which appends one entry to arr2 and then loads the next question.
 * Confirming question 40 calls onBackPressed, which hands the answer key, arrResult, arr2 and the
 * level name to ActivityResult. A positive "pos" extra switches the screen to a read-only view of
 * that one question with its correct options shown.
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
import android.view.ViewGroup;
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

/**
 * The listeners, the timer callback and the helper methods all share the instance fields below.
 * Leaving a question updates counter, arrCount, arr2, arr1, flag and the option flags in a single
 * pass through imgChange or the final confirm.
 */
public class LevelSecond extends BaseActivity {

    /**
     * Each option has two buttons in the layout: imgUnAnsN is the unpicked look and imgAnsN is the
     * picked look. While answering, only one button of a pair is visible, and clicking it swaps
     * the two.
     */
    Button btnValider, backButton, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4, imgAns1, imgAns2, imgAns3, imgAns4;
    /**
     * txtHead shows the level name, and txtNoOfQue shows progress as "n/40".
     */
    TextView txtHead, txtNoOfQue;
    /**
     * Reused for every question image. Each load opens the stream, decodes one bitmap and closes
     * it before the next load.
     */
    InputStream is;
    ImageSwitcher imageSwitcher;
    ImageView img, imgBack, imgUnselectAnser, imgSelectAnser, imgQue, imgRating, imgShare;
    /**
     * strAns holds the option number last clicked ("1" to "4"), or "" after an unpick. strLevel
     * comes from the "level" extra and is shown in the header and sent on to the result screen.
     */
    String strAns, strImageAll, strLevel;
    /**
     * The activity itself, kept so that listeners and dialogs can reach assets, start intents and
     * build dialogs.
     */
    Context ctMain;
    /**
     * Taken from the "pos" extra, with a default of 0. Any value above zero makes onCreate show
     * that question in review form instead of running the quiz.
     */
    int position;
    LinearLayout LinBottomSec, LinBottomSec1;
    AssetManager assetManager;
    /**
     * Holds only the most recent player. playSound releases the previous one before it replaces
     * this field.
     */
    MediaPlayer player;
    String fileName;
    String message;
    int counter = 1;                   // current question number
    CountDownTimer countDownTimer;
    /**
     * One minute, 60000 ms. startTimer and setProgressBarValues set it again before each use.
     */
    private long timeCountInMilliSeconds = 1 * 60000;
    /**
     * Counts down in whole seconds, from 60 to 0, for the current question.
     */
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * ckpopup through ckpopup4 record whether options 1 to 4 are picked on the current question.
     * select turns true on any pick and is cleared only by imgChange.
     */
    boolean ckpopup, ckpopup2, ckpopup3, ckpopup4, select;
    /**
     * Set to 60 by setProgressBarValues when the countdown runs out before question 40. The next
     * call to setAnswerIntoArraylist treats that question as timed out and puts 0 back.
     */
    int Val = 0;
    /**
     * One entry per question left behind, each built by setAnswerIntoArraylist. Entry i belongs to
     * question i + 1 because every advance and the final confirm add exactly one entry.
     */
    ArrayList<String> arr2 = new ArrayList<String>();
    /**
     * The option numbers picked for the current question, in the order they were clicked until
     * setAnswerIntoArraylist sorts them. imgChange clears it after it has been folded into arr2.
     */
    ArrayList<String> arr1 = new ArrayList<String>();
    /**
     * The answer key, filled once by correctAnswersOfQue. The capacity of 40 only sizes the
     * backing array and sets no limit.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Holds the question numbers reached so far, as strings. Because "1" is added in onCreate and
     * each advance adds the new counter, its size always equals the current question number.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Each click on an option adds one entry, and an unanswered advance adds "0". Deselecting
     * removes the latest entry for that option.
     */
    ArrayList<String> arrResult = new ArrayList<String>();

    /**
     * How many options are picked on the current question. funClearAnserCondition uses this
     * count to pick which combination of options to reset.
     */
    int flag = 0;

    // admob banner

    private AdView mAdView;

    /**
     * Sets up the screen in one of two modes, chosen by the "pos" extra. It then wires the confirm
     * button that drives the quiz, and finally tries an interstitial ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain = this;
        getSupportActionBar().hide();

        // correct answer array
        correctAnswersOfQue();

        // Used only in quiz mode, to load the first question image.
        AssetManager assets = getAssets();

        // On a freshly created activity both lists start empty, so this clear runs only when both
        // already hold entries.
        if (arrCount.size() > 0 && arrResult.size() > 0) {

            arrCount.clear();
            arrResult.clear();
        }

        // Reads the launch extras. "level" becomes the header text, and "pos" decides the mode
        // below.
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");   // level name
        position = getIntent().getIntExtra("pos", 0);

        // Question 1 is recorded before any listener can run, so arrCount.size() matches the
        // current question number from here on: 1 now, 2 after the first advance.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" + arrCount.toString());
        // initId has to run before the mode branch, because both branches use the views it looks
        // up.
        initId();
        //AdMob banner
        bannerAdMob();

        // Review mode: no countdown is created and no option listeners are wired, so
        // countDownTimer stays null.
        if (position > 0) {
            Log.e("c:-", "" + position);

            // Both fields are still null on a first creation, so this stops something only when
            // they were already set.
            if (countDownTimer != null && player != null) {
                countDownTimer.cancel();
                player.stop();
            }

            // Loads the chosen question and shows only its correct options, with all option
            // buttons disabled.
            setCorrectAnser(position);  // Intent Correct Answer

        } else {

            // Quiz mode: starts the countdown, wires both sets of option listeners and plays the
            // audio for question 1. Later questions get their picture and sound from imgChange.
            startTimer();           // for progress bar
            changeUnAnserToAnser();
            changeAserToUnAnser();

            playSound(counter);

            try {

                // show the question image
                is = assets.open("s2/" + counter + ".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();

            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 at this point, so the label reads "1/40".
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + "40");       // Que Showing Numbers
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/" + "40");       // Que Showing Numbers
            }
        }
        // The header shows the level name in both modes.
        txtHead.setText(strLevel);
        // Confirm button. It restarts the countdown and may show an interstitial. Then it either
        // advances, ends the quiz on question 40, or asks for a pick when none is made.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The old timer is cancelled before startTimer replaces the field, so only one
                // countdown updates the bar.
                countDownTimer.cancel();
                startTimer();

                // showing an interstitial ad every set number of question
                if (arrCount.size() == 17 || arrCount.size() == 50 || arrCount.size() == 60) {
                    // When showInterstitialAd returns false, a load is requested with this
                    // activity so that an ad can be ready later.
                    if (!InterstitialAdManager.showInterstitialAd()) {
                        InterstitialAdManager.loadInterstitialAd(LevelSecond.this);
                    }
                }

                // Whether anything is picked is judged from the four ckpopup flags, not from arr1.
                if (ckpopup == true || ckpopup2 == true || ckpopup3 == true || ckpopup4 == true) {

                    // Sizes 1 to 39 mean a later question follows. For example, on question 5
                    // counter becomes 6, "6" is appended, and imgChange stores question 5's picks
                    // before it loads question 6.
                    if (arrCount.size() <= 39) {

                        if (select == false) {

                            // When select is false, a "0" goes into arrResult to mark the question
                            // as unanswered before the advance.
                            counter++;  // increment counter
                            arrCount.add(String.valueOf(counter));  // setting in arrayList
                            Log.e("arrCount::", "" + arrCount.toString());

                            arrResult.add(String.valueOf(0));  // setting in arrayList
                            Log.e("arrResult::", "" + arrResult.toString());

                            imgChange(counter); // next image Change method calling

                        } else {

                            // The picks already went into arrResult when they were clicked, so
                            // only the question number moves on here.
                            counter++;  // increment counter
                            arrCount.add(String.valueOf(counter));  // setting in arrayList
                            Log.e("arrCount::", "" + arrCount.toString());

                            Log.e("arrResult::", "" + arrResult.toString());

                            imgChange(counter); // next image Change method calling
                        }

                    } else if (arrCount.size() == 40) {

                        // Question 40 has no imgChange after it, so its picks go into arr2 here.
                        // That makes arr2 hold 40 entries before onBackPressed opens the result
                        // screen.
                        setAnswerIntoArraylist();
                        onBackPressed();    // opens the result page
                    }

                } else if (ckpopup == false && ckpopup2 == false && ckpopup3 == false && ckpopup4 == false) {

                    // With no option picked, nothing is recorded and the same question stays on
                    // screen. The dialog pauses the countdown.
                    notSelectedAnswerPopup();
                }
            }
        });
        // Shows a ready interstitial when the screen opens, or requests one to load otherwise.
        if (!InterstitialAdManager.showInterstitialAd()) {
            InterstitialAdManager.loadInterstitialAd(this);
        }
    }


    /**
     * Adds the current selection to arr2 as a string in the same form as dataResultAnswer.
     * Examples: no pick gives "[0, 0]", a pick of 2 gives "[2, 0]", and picks of 1 then 4 give
     * "[1, 4]". The entries are sorted, whatever the order of the clicks.
     */
    public void setAnswerIntoArraylist() {

        // flag counts picks on the current question. This method runs once for each question left,
        // so resetting flag here gives the next question a count of zero.
        flag = 0;

        // The picks are sorted as in the key, so ticking 4 and then 1 stores "[1, 4]".
        Collections.sort(arr1);
        // time ran out on this question
        if (Val == 60) {

            // The timeout marker takes priority over any picks. Options clicked before time ran
            // out are left out of arr2, while their click entries stay in arrResult.
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            // Cleared so that the following question is judged by its own picks.
            Val = 0;
        } else if (arr1.size() == 0) {

            // Nothing picked gives the same "[0, 0]" as a timeout, so arr2 does not tell the two
            // cases apart.
            arr2.add("[0, 0]");
            Log.e("arr2[0]:-", "" + arr2.toString());
        } else if (arr1.size() == 1) {

            // A single pick gets ", 0]" added, to match the two-slot form that single answers use
            // in the key; for example, a pick of 1 gives "[1, 0]".
            arr2.add("[" + arr1.get(0) + ", 0]");
            Log.e("arr2*", "" + arr2.toString());
        } else if (arr1.size() == 2) {

            // Two picks are sorted first. Picking 4 then 1 gives "[1, 4]", which equals the
            // "[1, 4]" entry in dataResultAnswer.
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + "]");
            Log.e("arr2*", "" + arr2.toString());
        } else if (arr1.size() == 3) {

            // Three or four picks give longer strings. Every key entry has exactly two slots, so
            // these strings never equal a key entry.
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]");
            Log.e("arr2*", "" + arr2.toString());
        } else if (arr1.size() == 4) {

            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]");
            Log.e("arr2*", "" + arr2.toString());
        }
    }


    /**
     * Loads the banner in the adView layout slot with a request that lists one test device. The
     * listener's callbacks do nothing beyond the base onAdOpened.
     */
    public void bannerAdMob() {

        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").
                build();

        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {

            public void onAdLoaded() {
            }

            public void onAdFailedToLoad(int error) {
            }

            public void onAdOpened() {
                super.onAdOpened();
            }

            public void onAdLeftApplication() {
            }

            public void onAdClosed() {
            }
        });
    }

    // for the progress bar
    public void startTimer() {

        // Always a full minute, so the bar's maximum and its starting progress are both 60.
        timeCountInMilliSeconds = 1 * 60000;
        // The cast applies to the long before the division, so the result is 60000 / 1000 = 60.
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // Fires once a second. With 42,300 ms left the bar shows 42, because integer division
        // drops the fraction.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {

                // When the minute runs out, the timeout path may record an empty answer for the
                // question and move on.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout path. It puts the bar back to full, restarts the same countdown, and then, while
     * questions remain, marks Val = 60 so that the next setAnswerIntoArraylist writes "[0, 0]"
     * and advances.
     */
    private void setProgressBarValues() {

        // Fills the bar back to 60 before the next question's minute starts.
        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Restarting the same timer object gives a fresh minute without creating a new
        // CountDownTimer.
        countDownTimer.start();

        // On question 40 the size is 40, so nothing is recorded and only the restart above takes
        // effect.
        if (arrCount.size() <= 39) {
            // This is the same expression as the bar's maximum, so Val becomes 60, the value that
            // setAnswerIntoArraylist checks for.
            Val = (int) timeCountInMilliSeconds / 1000;

            if (select == false) {

                // No option was clicked on this question, so a "0" marks it in arrResult, just as
                // the confirm button does.
                arrResult.add(String.valueOf(0));  // setting in arrayList

                counter++;  // increment counter
                arrCount.add(String.valueOf(counter));  // setting in arrayList
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());

                // imgChange calls setAnswerIntoArraylist right away. That call uses Val and writes
                // "[0, 0]" for the question that timed out.
                imgChange(counter); // next image Change method calling
            } else {


                // Earlier clicks stay in arrResult, even though arr2 gets "[0, 0]" for this
                // question.
                counter++;  // increment counter
                arrCount.add(String.valueOf(counter));  // setting in arrayList
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());

                imgChange(counter); // next image Change method calling
            }
        }
    }

    // Calling Images
    public void imgChange(int counter) {

        // The counter parameter hides the field, and callers pass the field after incrementing it.
        // This call must come before arr1 is cleared, because it reads arr1 and Val to build the
        // entry for question counter - 1.
        setAnswerIntoArraylist();

        // Clearing the picks and flags gives the new question an empty selection. Resetting select
        // to false lets a later timeout add its "0".
        arr1.clear();
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;

        try {

            assetManager = getAssets();
            is = assetManager.open("s2/" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        // The label follows the new counter, for example "12/40".
        txtNoOfQue.setText(counter + "/" + "40");

        // changeOptions decides which option buttons show and plays the new question's audio.
        changeOptions(counter); // changes in options
    }


    /**
     * Plays "a2/<index>.mp3" from assets on a new MediaPlayer, which replaces the field after the
     * old one is released. If the file cannot be opened, descriptor stays null and the
     * setDataSource call below throws a NullPointerException. That exception is not among the ones
     * caught.
     */
    public void playSound(int index) {

        // Releasing the old player first keeps a single live MediaPlayer before the field is
        // replaced.
        if (player != null) player.release();
        player = new MediaPlayer();
        AssetFileDescriptor descriptor = null;

        try {
            player.stop();

            // Audio is matched by number, so question 7 plays "a2/7.mp3".
            fileName = "a2/"+index+".mp3";
            descriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // The asset is read in place, using its offset and length inside the app package's
            // file descriptor.
            player.setDataSource(descriptor.getFileDescriptor(),
                    descriptor.getStartOffset(), descriptor.getLength());
            // The descriptor is closed once setDataSource has taken it.
            descriptor.close();
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }

        try {
            // prepare() loads the source synchronously before start() begins playback.
            player.prepare();
        } catch (IllegalStateException e) {

        } catch (IOException e) {
        }
        //start sound
        player.start();
    }


    /**
     * Tells the user to pick an answer. The timer is stopped while the dialog is open, and OK,
     * Back or a tap outside calls onResume, which starts the countdown again from a full minute.
     */
    public void notSelectedAnswerPopup() {
        onPause(); // stops the timer
        // Uses the shared select_answer_popup layout with its own message. setCancelable(true)
        // lets Back or a tap outside cancel the dialog.
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssg = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssg.setText("لم تجب على السؤال، قم بإختيار إجابة");
        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // dismiss() does not trigger the cancel listener, so onResume is called here to
                // restart the countdown.
                dialog.dismiss();
                onResume();
            }
        });
        // Back or a tap outside counts as a cancel and restarts the countdown in the same way.
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Sets out the option buttons for a question number and starts its audio. Options 1 and 2 show
     * on every question, option 3 also shows on 8, 12, 24 and 39, and option 4 shows only on 8 and
     * 39. Every picked-look button is hidden. Numbers outside 1 to 40 match no branch and change
     * nothing.
     */
    public void changeOptions(int counter) {

        if (counter == 1) {

            // Stops the current audio. playSound then releases that player and plays this
            // question's file on a new one.
            player.stop();
            playSound(counter);  // Calling Methode
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 2) {

            player.stop();
            playSound(counter);  // Calling Methode
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 3) {
            player.stop();
            playSound(counter);  // Calling Methode
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 4) {

            player.stop();
            playSound(counter);  // Calling Methode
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
            playSound(counter);  // Calling Methode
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
            imgUnAns3.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 8) {

            player.stop();
            playSound(counter);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            // Question 8 shows all four options, because its key entry "[1, 4]" needs two picks.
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
            imgUnAns3.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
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
            // Question 12 adds a third option, so 1, 2 and 3 can be picked.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 22) {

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
            // Question 24 also shows three options.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 25) {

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
        } else if (counter == 26) {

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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 32) {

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
        } else if (counter == 33) {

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
        } else if (counter == 34) {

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
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 37) {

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
            // Question 39 shows all four options, because its key entry "[2, 3]" needs two picks.
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        } else if (counter == 40) {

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
            // Question 40 starts with its countdown cancelled, so it is not cut short by a timeout
            // right away.
            countDownTimer.cancel();
        }
    }


    /**
     * Wires the unpicked buttons. Each click swaps to the picked look, sets that option's flag and
     * select, adds one to flag, and appends the option number to both arrResult and arr1.
     */
    public void changeUnAnserToAnser() {

        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unpicked button is hidden after the click, so the same option can't be
                // appended again until it is unpicked.
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);

                strAns = "1";
                ckpopup = true;
                select = true;
                flag++;

                arrResult.add(strAns);  // setting in arrayList
                Log.e("arrResult::", "" + arrResult.toString());

                // arr1 keeps the picks in click order until setAnswerIntoArraylist sorts them.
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

                arrResult.add(strAns);  // setting in arrayList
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

                arrResult.add(strAns);  // setting in arrayList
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

                arrResult.add(strAns);  // setting in arrayList
                Log.e("arrResult::", "" + arrResult.toString());

                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());
            }
        });
    }


    /**
     * Wires the picked buttons so that clicking one unpicks it. It removes that option's entry
     * from arr1 and its latest entry from arrResult, and lowers flag.
     */
    public void changeAserToUnAnser() {

        imgAns1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Unpicking hides the picked look and brings back the unpicked button, so the
                // option can be picked again.
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                // Only this option's flag is cleared. select stays true until imgChange, so a
                // timeout after a pick and an unpick adds no "0" to arrResult.
                ckpopup = false;
                flag--;

                if (arrResult.size() > 0) {

                    // lastIndexOf returns an int, so the remove(int) overload deletes by position.
                    // It removes the latest "1", which is the entry this question's click
                    // appended.
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::", "" + arrResult.toString());

                }

                if (arr1.size() > 0) {

                    // A String argument selects remove(Object), which deletes the first "1" in
                    // arr1. arr1 holds picks for the current question only.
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

                    // As for option 1, this removes the latest "2" by its index.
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

                    // As for option 1, this removes the latest "3" by its index.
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

                    // As for option 1, this removes the latest "4" by its index.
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
     * Looks up every view, sets the question-1 layout of two unpicked options, and wires the back,
     * header, share, help, rating and clear buttons. onCreate calls it before it uses any view.
     */
    public void initId() {

        btnValider = (Button) findViewById(R.id.btnValider);     // Valider Button
        backButton = (Button) findViewById(R.id.backButton); //back button

        img = (ImageView) findViewById(R.id.img);
        imageSwitcher = (ImageSwitcher) findViewById(R.id.imageSwitcher);
        txtHead = (TextView) findViewById(R.id.txtHead);             // head text
        txtNoOfQue = (TextView) findViewById(R.id.txtNoOfQue);
        imgUnAns1 = (Button) findViewById(R.id.imgUnAns1);           // options Image
        imgUnAns2 = (Button) findViewById(R.id.imgUnAns2);
        imgUnAns3 = (Button) findViewById(R.id.imgUnAns3);
        imgUnAns4 = (Button) findViewById(R.id.imgUnAns4);
        imgAns1 = (Button) findViewById(R.id.imgAns1);
        imgAns2 = (Button) findViewById(R.id.imgAns2);
        imgAns3 = (Button) findViewById(R.id.imgAns3);
        imgAns4 = (Button) findViewById(R.id.imgAns4);

        // for share & rating
        imgShare = (ImageView) findViewById(R.id.imgShare);
        // For imgUnSelectAnser & ImgSelectAnser
        imgUnselectAnser = (ImageView) findViewById(R.id.imgUnselectAnser);
        imgSelectAnser = (ImageView) findViewById(R.id.imgSelectAnser);
        imgQue = (ImageView) findViewById(R.id.imgQue);          // help popup
        imgRating = (ImageView) findViewById(R.id.imgRating);


        //ans image Gone
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        // This matches the layout changeOptions gives question 1; onCreate sets it here instead of
        // calling changeOptions.
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);
        LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);

        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the series list and clears the task, so this activity ends without opening
                // the result screen.
                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the picks of the current question. funClearAnserCondition chooses what to
                // reset from flag and the four option flags.
                funClearAnserCondition();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() does not go through onBackPressed, so no result screen opens, unlike
                // with the system Back key.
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

                // Cancels the countdown before the chooser opens. Returning to the activity
                // restarts it through onResume with a full minute.
                onPause();

                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n"
                        + " com.sample.drivinglessons.app";
                // message has to be set before shareMain runs, because shareMain sends whatever
                // the field holds.
                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops the countdown while the help popup is open. Its OK button, Back or a tap
                // outside restarts it through onResume.
                onPause();

                selectAnserPop(ctMain, countDownTimer, player);
            }
        });
    }

    public void shareMain() {

        // Sends message as plain text through the system chooser, under an Arabic chooser title.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

        startActivity(Intent.createChooser(sharingIntent, "شارك التطبيق على:"));

    }

    /**
     * The help popup. The timer and player parameters are not used inside. The pause and resume
     * are done by the caller and by the OK button, Back or a tap outside.
     */
    public void selectAnserPop(Context context, CountDownTimer countDownTimer, MediaPlayer player) {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssg = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssg.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
        Button btnOk = (Button) dialog.findViewById(R.id.buttonOk);

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // As in notSelectedAnswerPopup, dismissing does not reach the cancel listener, so
                // onResume is called here.
                dialog.dismiss();
                onResume();
            }
        });
        // Back or a tap outside cancels the dialog and restarts the countdown.
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Rating dialog. It pauses the countdown, and the close icon, the rate button and a cancel
     * each restart it in their own way.
     */
    private void ratePopUp() {
        onPause(); // stops the timer
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView delButton = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);

        delButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // A position above zero means review mode, where no countdown exists, so only the
                // dialog closes. In quiz mode the countdown restarts with a full minute, because
                // dismiss() does not reach the cancel listener.
                if (position != 0) {
                    dialogRate.dismiss();

                } else {
                    dialogRate.dismiss();
                    countDownTimer.start();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                try {
                    // Opens this app's store listing by package name. If nothing handles the
                    // market: scheme, the countdown restarts at once. Otherwise it restarts when
                    // the activity resumes after the user returns.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    onResume();
                }
                dialogRate.dismiss();

            }
        });

        // Back or a tap outside restarts the countdown through onResume.
        dialogRate.setOnCancelListener(d -> onResume());
        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    // clears the answers selected for this question
    private void funClearAnserCondition() {

        // Chooses what to reset from the pick count. Only arr1, the option flags, flag and the
        // option buttons change; arrResult keeps its click entries and select stays true. With
        // flag at 1, the single pick is the last entry of arr1. A flag of 0 or above 4 resets
        // nothing.
        if (flag == 1) {
            // The first option whose flag is set is the one reset.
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

            // if anyone give two ans
        } else if (flag == 2) {

            // Each branch acts only when the exact set of flags matches. If flag disagrees with
            // the flags, no branch applies and nothing is reset.
            if (ckpopup == true && ckpopup2 == true) {

                // With two picks, all of arr1 belongs to them, so clear() removes both at once.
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

            // for more then 2 ans applied by student
        } else if (flag == 3) {

            // These four branches cover every set of three options out of four.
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

            // for more then 3 ans applied by student
        } else if (flag == 4) {

            // Four picks can only mean that all four flags are set.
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

    /**
     * Fills the answer key. Entry i is the answer to question i + 1, written in the same text form
     * that setAnswerIntoArraylist builds, so an answer picked the same way gives an equal string.
     * Single answers carry a ", 0]" filler, and only questions 8 and 39 need two picks.
     */
    public void correctAnswersOfQue() {

        dataResultAnswer.add("[2, 0]");     //Answer 1
        dataResultAnswer.add("[1, 0]"); //Answer 2
        dataResultAnswer.add("[2, 0]"); //Answer 3
        dataResultAnswer.add("[2, 0]"); //Answer 4
        dataResultAnswer.add("[2, 0]"); //Answer 5
        dataResultAnswer.add("[2, 0]");      //Answer 6
        dataResultAnswer.add("[1, 0]");      //Answer 7
        dataResultAnswer.add("[1, 4]");    //Answer 8
        dataResultAnswer.add("[2, 0]"); //Answer 9
        dataResultAnswer.add("[1, 0]");  //Answer 10
        dataResultAnswer.add("[1, 0]");    //Answer 11
        dataResultAnswer.add("[2, 0]");       // Answer12
        dataResultAnswer.add("[1, 0]");    //Answer 13
        dataResultAnswer.add("[2, 0]");    //Answer 14
        dataResultAnswer.add("[2, 0]");    //Answer 15
        dataResultAnswer.add("[2, 0]");   //Answer 16
        dataResultAnswer.add("[1, 0]");    //Answer 17
        dataResultAnswer.add("[1, 0]");    //Answer 18
        dataResultAnswer.add("[2, 0]");    //Answer 19
        dataResultAnswer.add("[1, 0]");   //Answer 20
        dataResultAnswer.add("[2, 0]");    //Answer 21
        dataResultAnswer.add("[2, 0]");    //Answer 22
        dataResultAnswer.add("[1, 0]");     //Answer 23
        dataResultAnswer.add("[1, 0]");    //Answer 24
        dataResultAnswer.add("[1, 0]");    //Answer 25
        dataResultAnswer.add("[1, 0]");    //Answer 26
        dataResultAnswer.add("[2, 0]");    //Answer 27
        dataResultAnswer.add("[2, 0]");    //Answer 28
        dataResultAnswer.add("[2, 0]");     //Answer 29
        dataResultAnswer.add("[2, 0]");    //Answer 30
        dataResultAnswer.add("[2, 0]");    //Answer 31
        dataResultAnswer.add("[1, 0]");     //Answer 32
        dataResultAnswer.add("[1, 0]");    //Answer 33
        dataResultAnswer.add("[1, 0]");   //Answer 34
        dataResultAnswer.add("[2, 0]");    //Answer 35
        dataResultAnswer.add("[2, 0]");    //Answer 36
        dataResultAnswer.add("[1, 0]");    //Answer 37
        dataResultAnswer.add("[1, 0]");    //Answer 38
        dataResultAnswer.add("[2, 3]");     //Answer 39
        dataResultAnswer.add("[2, 0]");    //Answer 40

    }

    /**
     * Review view of one question. It loads the question's image and label, shows only the
     * picked-look buttons of its correct options, and disables every option. For each number from
     * 1 to 40 the options shown match that question's dataResultAnswer entry; for example,
     * question 8 shows options 1 and 4 for "[1, 4]".
     */
    private void setCorrectAnser(int counter) {

        assetManager = getAssets();
        try {

            is = assetManager.open("s2/" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The label shows the chosen number, for example "8/40", even though no other question is
        // reachable from this view.
        txtNoOfQue.setText(counter + "/" + "40");       // Que Showing Numbers
        if (counter == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            // Each branch ends with optionDisable, so no option can be clicked in review.
            optionDisable();

        } else if (counter == 2) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 3) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 4) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 5) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 6) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 7) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 8) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            // Question 8 shows both of its correct options, 1 and 4.
            imgAns4.setVisibility(View.VISIBLE);

            optionDisable();

        } else if (counter == 9) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 10) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 11) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 12) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 13) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 14) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 15) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 16) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 17) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 18) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 19) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 20) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 21) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 22) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 23) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 24) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 25) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 26) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 27) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 28) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 29) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 30) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 31) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 32) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 33) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 34) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 35) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 36) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 37) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 38) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 39) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            // Question 39 shows both of its correct options, 2 and 3.
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();

        } else if (counter == 40) {

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

            optionDisable();
        }
    }


    /**
     * Freezes every option button in both looks so that review clicks do nothing. It then hides
     * LinBottomSec and shows LinBottomSec1 in its place.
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
     * Also called directly when dialogs close. CountDownTimer.start() restarts the timer from its
     * full length, so every resume gives the current question a fresh minute. In review mode the
     * field is null and nothing starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Coming back from a stopped state restarts the countdown from a full minute, and onResume
     * then starts it again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Cancels the countdown while the screen is hidden. The time left is not kept.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Called by the system and directly by the no-pick popup, the rating popup, share and help.
     * Each call cancels the countdown, and the matching resume starts a new minute.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Stops and releases the last player created. Players replaced earlier were already released
     * in playSound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Reached by the system Back key and by confirming question 40. super finishes this activity
     * first, and then the result screen opens. Backing out in the middle of a quiz passes the
     * lists as they stand, with arr2 holding one entry per question already left.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent it = new Intent(ctMain, ActivityResult.class);
        // The ArrayList<String> values go through the Serializable overload of putExtra, together
        // with the level name as a String.
        it.putExtra("dataResultAnswer", dataResultAnswer);
        it.putExtra("arrResult", arrResult);
        it.putExtra("arr2", arr2);
        it.putExtra("level", strLevel);
        startActivity(it);
    }

}
