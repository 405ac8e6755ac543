/*
 * Runs a 40-question timed multiple-choice quiz from image and audio assets, or, when started with
 * a positive "pos" extra, shows one question with its key answers ticked and all eight option
 * buttons disabled. In quiz mode each question gets a 60 s CountDownTimer. Ticking options fills
 * arr1, arrResult and the tick flags. The confirm button or a timeout then calls imgChange, which
 * first turns arr1 into an arr2 string through setAnswerIntoArraylist and then loads the next
 * image, sound and option layout. counter and arrCount advance together. Once arrCount holds 40
 * entries, the confirm button records the last answer and onBackPressed hands the key, arrResult,
 * arr2 and the level to ActivityResult. Pausing and popups cancel the timer, and every resume path
 * starts it again from a full minute.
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
 * Every instance starts with counter at 1, Val and flag at 0, all tick flags false and every list
 * empty, so each launch of this screen begins a fresh attempt.
 */
public class LevelTenth extends BaseActivity {
    /**
     * txtHead shows the "level" extra; txtNoOfQue shows the current question as "n/40".
     */
    TextView txtHead, txtNoOfQue;
    /**
     * imgUnAnsN is the untouched button for option N and imgAnsN is its ticked twin. The tap
     * handlers swap visibility between the two buttons of a pair, so the visible one tells which
     * state option N is in.
     */
    Button imgAns1, imgAns2, imgAns3, imgAns4, imgUnAns1, imgUnAns2, imgUnAns3, imgUnAns4;
    /**
     * img holds the question picture. imgSelectAnser confirms, imgUnselectAnser clears the ticks,
     * imgQue opens the help prompt, imgRating the rating prompt and imgShare the share chooser.
     */
    ImageView img, imgSelectAnser, imgUnselectAnser, imgShare, imgQue, imgRating;
    Button btnValider, backButton;
    /**
     * strAns holds the option number of the latest tap as a string, or "" after a deselect.
     * strLevel is the "level" extra, shown in the header and passed on to ActivityResult. message
     * is the text handed to shareMain.
     */
    String strAns, strLevel, strImageAll, message, fileName;
    /**
     * Value of the "pos" extra. Both 0 and a missing extra select quiz mode, and a positive value
     * selects answer display for that question number. ratePopUp also reads it to decide whether a
     * timer exists to restart.
     */
    int position;
    /**
     * The activity itself, used as the Context for dialogs, intents and asset access in playSound.
     */
    Context ctMain;
    ImageSwitcher imageSwitcher;
    /**
     * Current question number, 1 to 40. It builds the asset names "s10/<n>.class2" and
     * "a10/quiz_s_10_<n>.mp3" and the "n/40" label.
     */
    int counter = 1;
    ImageView imgBack;
    /**
     * Current MediaPlayer. playSound replaces it on each question. It stays null in answer display
     * mode because playSound never runs there.
     */
    MediaPlayer player;
    InputStream is;
    AssetManager assetManager;
    /**
     * Set to 60, the timer length in seconds, only by setProgressBarValues on a timeout.
     * setAnswerIntoArraylist checks it and puts it back to 0, so the flag lasts for exactly one
     * recorded answer.
     */
    int Val = 0;
    /**
     * Two bottom bars. optionDisable hides the first and shows the second in answer display mode.
     */
    LinearLayout LinBottomSec, LinBottomSec1;
    /**
     * Whether option 1, 2, 3 or 4 is ticked on the current question. Any true value lets the
     * confirm button advance, and all false shows the not-answered prompt instead.
     */
    boolean ckpopup, ckpopup2, ckpopup3, ckpopup4;
    /**
     * Countdown bar. Its max is 60 and its progress is the number of whole seconds left on the
     * current question.
     */
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * Set true by any tick and cleared only by imgChange, so deselecting an option leaves it true.
     * A timeout reads it to decide whether arrResult gets a "0" placeholder.
     */
    boolean select;
    private AdView mAdView;
    /**
     * One string per question that was left, in the same "[a, b]", "[a, b, c]" or "[a, b, c, d]"
     * form as dataResultAnswer. ActivityResult receives it as "arr2".
     */
    ArrayList<String> arr2 = new ArrayList<>();
    /**
     * Options ticked on the current question, in the order they were tapped until
     * setAnswerIntoArraylist sorts it. imgChange clears it after setAnswerIntoArraylist has turned
     * it into a string in arr2.
     */
    ArrayList<String> arr1 = new ArrayList<>();
    /**
     * Answer key filled by correctAnswersOfQue. Entry i belongs to question i+1 and uses the same
     * string form arr2 is built in. The 40 only presizes the list.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * Question numbers reached, as strings, starting with "1" from onCreate. In quiz mode its size
     * equals counter, and the confirm button and the timeout test that size against 39 and 40 to
     * know where the quiz stands.
     */
    ArrayList<String> arrCount = new ArrayList<>(39);
    /**
     * Flat log of taps over the whole quiz. Each tapped option adds its number, and a question
     * left with no selection adds "0". Deselecting removes the latest entry for that option.
     */
    ArrayList<String> arrResult = new ArrayList<>();
    /**
     * The per-question countdown. It is null until startTimer runs, so it stays null in answer
     * display mode, which is why the lifecycle methods check for null.
     */
    CountDownTimer countDownTimer;
    /**
     * Set back to 60000 before each use. Divided by 1000 it gives the bar's 60 steps.
     */
    private long timeCountInMilliSeconds = 60000;
    /**
     * Number of options ticked on the current question. funClearAnserCondition uses it to choose
     * how many options to reset, and setAnswerIntoArraylist resets it to 0.
     */
    int flag = 0;

    /**
     * Builds the answer key, binds the views and then picks the mode from the "pos" extra. The key
     * is filled before any exit path can send it, and initId runs before any view field is
     * touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain = this;
        getSupportActionBar().hide();
        correctAnswersOfQue();
        AssetManager assets = getAssets();

        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        // Views must be bound before bannerAdMob, the header text, startTimer and the image load
        // use them. initId also leaves all four unselected buttons showing.
        initId();


        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");
        // Question 1 is recorded here, so arrCount.size() equals counter from the start. Each
        // later advance adds one entry.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" + arrCount.toString());
        bannerAdMob();
        txtHead.setText(strLevel);
        // A missing extra gives 0, so a plain launch runs the quiz.
        position = getIntent().getIntExtra("pos", 0);
        if (position > 0) {
            Log.e("c:-", "" + position);
            if (countDownTimer != null) {
                if (player != null) {
                    countDownTimer.cancel();
                    player.stop();
                }
            }
            // Answer display mode. No timer is started, no sound plays, and the option tap
            // listeners from changeUnAnserToAnser and changeAserToUnAnser are never attached.
            setCorrectAnser(position);
        } else {
            // Quiz mode for question 1. changeOptions is never called with 1, so question 1 keeps
            // the four options that initId made visible.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            // counter is 1 here, so this plays the clip for question 1 and creates the first
            // player that changeOptions later stops.
            playSound(counter);
            try {
                is = assets.open("s10/" + counter + ".class2");
                // A stream that does not decode gives a null bitmap, which clears the image. A
                // missing asset only prints the IOException.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + "40");
            }
            else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter + "/" + "40");
            }
        }

        // Confirm button. Every tap first restarts the countdown from a full minute, even when the
        // tap ends in the not-answered prompt, whose onPause cancels it again.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                startTimer();
                if (arrCount.size() == 50 || arrCount.size() == 60 || arrCount.size() == 70) {
                    if (!InterstitialAdManager.showInterstitialAd()) {
                        InterstitialAdManager.loadInterstitialAd(LevelTenth.this);
                    }
                }
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4) {
                    // The quiz advances while at most 39 questions have been reached. For example,
                    // on question 3 arrCount is ["1", "2", "3"], so counter becomes 4, and
                    // imgChange(4) stores question 3's answer as the third entry of arr2 before
                    // showing question 4.
                    if (arrCount.size() <= 39) {
                        if (select == false) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            // imgChange receives the already incremented number. It records the
                            // answer of the question just left before loading the new one.
                            imgChange(counter);
                        }
                        else {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }
                    }

                    else if (arrCount.size()==40){
                        // This must run before onBackPressed, which puts arr2 into the results
                        // intent.
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                }
                else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                    notSelectedAnswerPopup();
                }
            }
        });

        if (!InterstitialAdManager.showInterstitialAd()) {
            InterstitialAdManager.loadInterstitialAd(this);
        }

    }

    /**
     * Loads the banner in R.id.adView with an AdRequest that registers one test device ID. The
     * listener callbacks do nothing beyond the base call in onAdOpened.
     */
    public void bannerAdMob() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }
        });


    }

    /**
     * Creates a new 60 s CountDownTimer with 1 s ticks and fills the bar. onFinish hands over to
     * setProgressBarValues. The field is overwritten, so the confirm listener cancels the old
     * timer before calling this.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 1 * 60 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction. With 42 500 ms left, progress is set to 42
                // of 60.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Handles timeout. It refills the bar, restarts the same timer, and moves to the next question
     * while fewer than 40 have been reached. Only then is Val set to 60 so setAnswerIntoArraylist
     * records "[0, 0]" for the question that timed out.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 1 * 60 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // Calling start on the finished timer object runs it again for the full 60 s, so the next
        // question times out on its own as well.
        countDownTimer.start();
        // On question 40 arrCount already holds 40 entries. A timeout there only refills the bar
        // and restarts the clock, and the quiz ends only through the confirm button or Back.
        if (arrCount.size() <= 39) {
            Val = (int) timeCountInMilliSeconds / 1000;
            // With no tick, arrResult gets the "0" placeholder. With ticks, their numbers already
            // in arrResult stay there, even though arr2 records "[0, 0]" for this question because
            // Val is 60.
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
     * Turns arr1 into the answer-key string form and adds it to arr2. Taps are sorted as in the
     * key, so ["4", "2"] becomes "[2, 4]". One tap is padded with 0: ["2"] becomes "[2, 0]". No
     * taps gives "[0, 0]". Four entries give "[1, 2, 3, 4]".
     */
    public void setAnswerIntoArraylist() {
        // flag goes back to 0 for the next question. imgChange resets the ckpopup flags that pair
        // with it.
        flag=0;
        // A timeout takes precedence over any ticks. arr1 is ignored here and left for imgChange
        // to clear.
        if(Val==60){
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val=0;
        }
        else {
            // arr1 holds the one-character strings "1" to "4", so the string sort gives numeric
            // order. For example, ["3", "1", "2"] becomes ["1", "2", "3"] and is stored as "[1, 2,
            // 3]".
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

    /**
     * Moves the screen to the given question. setAnswerIntoArraylist reads arr1, so it runs before
     * arr1.clear. The tick flags are reset before changeOptions hides the ticked buttons, so no
     * option starts marked. The parameter shadows the field of the same name, and callers pass the
     * field's new value.
     */
    public void imgChange(int counter) {
        setAnswerIntoArraylist();
        arr1.clear();
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;
        try {
            assetManager = getAssets();
            is = assetManager.open("s10/" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The label stays within "40/40" because callers advance only while arrCount has at most
        // 39 entries before the increment.
        txtNoOfQue.setText(counter + "/" + "40");
        changeOptions(counter);
    }

    /**
     * Each call releases the old MediaPlayer, makes a new one and replaces the field. The caller
     * stops the old one first. If the audio asset cannot be opened, descriptor stays null, and the
     * setDataSource call then throws a NullPointerException that the catch blocks do not cover.
     */
    public void playSound(int q) {
        if(player!=null) player.release();
        player = new MediaPlayer();
        AssetFileDescriptor descriptor = null;
        try {

            player.stop();
            // The clip for question q lives at a10/quiz_s_10_<q>.mp3. openFd works only on assets
            // stored uncompressed in the APK. Otherwise it throws an IOException, which is printed
            // here.
            fileName = "a10/quiz_s_10_" + q + ".mp3";
            descriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            // The descriptor gives an offset and a length inside the APK, so the player reads just
            // that slice. The descriptor is closed once the data source is set.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }

        try {
            // prepare loads the clip synchronously on the calling thread, and start then begins
            // playback. Errors from setDataSource and prepare are silently dropped.
            player.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }
        player.start();
    }

    /**
     * Calls onPause directly to halt the countdown while the prompt is open. OK, Back or a tap
     * outside calls onResume, which starts the timer again from a full 60 s.
     */
    public void notSelectedAnswerPopup() {
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtNotification = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        // Uses the same select_answer_popup layout as selectAnserPop; only this message text and
        // the caller differ.
        txtNotification.setText("لم تجب على السؤال، قم بإختيار إجابة");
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
        // The width is widened to the parent and the height wrapped after show, on the dialog's
        // window.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets up the options for question Q from 2 to 40. It stops the previous clip, plays this
     * question's clip, hides every ticked button, and shows the unselected buttons for options 1
     * up to the question's option count. Two options: 5, 8, 13, 15, 18, 21, 24, 26, 28, 29, 30,
     * 32, 39, 40. Three options: 7, 16 and 35 to 38. Four options: the rest. Any other Q leaves
     * everything as it was.
     */
    public void changeOptions(int Q) {
        if (Q==2){
            // player.stop runs on the previous question's player, which must already exist. In
            // quiz mode, playSound for question 1 creates it in onCreate.
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==3){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==4){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==5){
            // Two-option layout. Options 3 and 4 are hidden, so only "1" or "2" can enter arr1,
            // and arr2 gets at most "[1, 2]" for this question.
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==6){
            // All four options are shown again after a two-option question, whose hidden buttons
            // would otherwise stay hidden.
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==7){
            // Three-option layout. Option 4 is hidden, so the widest answer arr2 can hold here is
            // "[1, 2, 3]".
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==8){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==9){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==10){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==11){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==12){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==13){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==14){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==15){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==16){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==17){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==18){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==19){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==20){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==21){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==22){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==23){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==24){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==25){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==26){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==27){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==28){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==29){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==30){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==31){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==32){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==33){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==34){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==35){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==36){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==37){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==38){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==39){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
        }
        else  if (Q==40){
            player.stop();
            playSound(Q);
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            // The countdown is cancelled for the last question, so it has no timeout. onResume or
            // a closed popup starts the timer again from 60 s.
            countDownTimer.cancel();
        }

    }

    /**
     * Attaches tap handlers to the four unselected buttons. Each tap swaps in the ticked button,
     * sets that option's flag and select, adds one to flag, and appends the option number to both
     * arrResult and arr1. The tapped button hides itself, so one option cannot be added twice
     * until it is unticked.
     */
    public void changeUnAnserToAnser() {
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                // strAns is only the latest tap. The lists carry the actual answer.
                strAns = "1";
                ckpopup = true;
                select = true;
                flag=flag+1;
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
                flag=flag+1;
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
                flag=flag+1;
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
                flag=flag+1;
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
     * Deselecting an option removes that option's entry from arr1 and its latest entry from
     * arrResult, and lowers flag.
     */
    public void changeAserToUnAnser() {
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                // Lowering flag keeps it equal to the number of ticked options, which
                // funClearAnserCondition needs to pick its branch.
                flag--;
                if (arrResult.size() > 0) {
                    // lastIndexOf finds the newest "1", which is the one added by the tap that
                    // showed this button. Entries from earlier questions stay in place.
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::", "" + arrResult.toString());
                }

                if (arr1.size() > 0) {
                    // This String argument selects the remove(Object) overload, which drops the
                    // matching string rather than an element at an index.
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
     * Binds the views and sets the starting state: ticked buttons hidden and all four unselected
     * buttons shown, which is the layout question 1 uses. It also wires the header buttons, which
     * work in both modes.
     */
    public void initId() {
        btnValider = findViewById(R.id.btnValider);
        img = findViewById(R.id.img);
        imageSwitcher = findViewById(R.id.imageSwitcher);
        txtHead = findViewById(R.id.txtHead);
        txtNoOfQue = findViewById(R.id.txtNoOfQue);
        imgUnAns1 = findViewById(R.id.imgUnAns1);
        imgUnAns2 = findViewById(R.id.imgUnAns2);
        imgUnAns3 = findViewById(R.id.imgUnAns3);
        imgUnAns4 = findViewById(R.id.imgUnAns4);
        imgAns1 = findViewById(R.id.imgAns1);
        imgAns2 = findViewById(R.id.imgAns2);
        imgAns3 = findViewById(R.id.imgAns3);
        imgAns4 = findViewById(R.id.imgAns4);
        imgShare = findViewById(R.id.imgShare);
        imgUnselectAnser = findViewById(R.id.imgUnselectAnser);
        imgSelectAnser = findViewById(R.id.imgSelectAnser);
        imgQue = findViewById(R.id.imgQue);
        imgRating = findViewById(R.id.imgRating);

        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);
        LinBottomSec = findViewById(R.id.LinBottomSec);
        LinBottomSec1 = findViewById(R.id.LinBottomSec1);
        pbProcessing = findViewById(R.id.pbProcessing);
        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK clears the existing task before the series list starts.
                // This screen is dropped without passing through onBackPressed, so no results
                // screen opens.
                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticks everything on the current question without leaving it.
                funClearAnserCondition();
            }
        });
        backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() ends the screen directly and skips onBackPressed, so no results screen
                // opens.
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
                // onPause is called directly to stop the countdown while the share chooser is
                // open. Coming back to the activity runs onResume, which restarts the clock from
                // 60 s.
                onPause();
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n com.code.sampledev.permis_de_conduire_gratuit.siya9a.darija";
                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In answer display mode countDownTimer is null. onPause checks for that, and the
                // popup does not use the argument.
                onPause();
                selectAnserPop(ctMain, countDownTimer, player);
            }
        });
    }

    /**
     * Sends message as plain text through the system chooser with an Arabic title. Any app that
     * accepts ACTION_SEND text can receive it.
     */
    public void shareMain() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "شارك التطبيق على:"));
    }

    /**
     * Help prompt. The timer and player arguments are not used. The timer is stopped by the
     * caller's onPause and started again by onResume when OK, Back or a tap outside closes it.
     */
    public void selectAnserPop(Context ctMain, final CountDownTimer countDownTimer, final MediaPlayer player) {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        // Uses the same layout as notSelectedAnswerPopup, with help text in place of the warning.
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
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
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Rating prompt. It stops the countdown through onPause first. The close icon restarts the
     * timer only in quiz mode, where position is 0, because answer display mode never creates one.
     * Back or a tap outside goes through onResume, which checks for null itself.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_rate_popup);
        dialog.setCancelable(true);
        ImageView deleteRate = (ImageView) dialog.findViewById(R.id.deleteRate);
        final Button rateButton = (Button) dialog.findViewById(R.id.rateButton);

        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    dialog.dismiss();
                    // start restarts the current question from a full 60 s, not from where it was
                    // paused.
                    countDownTimer.start();
                } else {
                    dialog.dismiss();
                }
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the store page for this app's own package through the market URI scheme.
                // Without an app for that scheme the popup closes and the countdown goes on.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    onResume();
                }
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Red clear button. flag says how many options are ticked and the ckpopup flags say which, so
     * each branch resets exactly that set and puts flag back to 0. For example, ticking 2 then 4
     * gives flag 2, and the ckpopup2 && ckpopup4 branch clears arr1 and restores both unselected
     * buttons. arrResult and select are left unchanged. With flag 0 or arr1 empty, nothing
     * changes.
     */
    private void funClearAnserCondition() {
        if (flag==1) {
            if (ckpopup) {
                if (arr1.size() > 0) {
                    // With one tick arr1 holds just that option, so removing its last element
                    // empties it.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag=0;
                }
            } else if (ckpopup2) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (ckpopup3) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (ckpopup4) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        }

        else if(flag==2){

            // When flag matches the ticks, exactly two flags are true, so only one of these six
            // pairs can match.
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
                }
            }
        }

        else if (flag==3){

            // These four branches cover every set of three options. The unticked option's button
            // is already showing, so it needs no change.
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

                    flag=0;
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
                }
            }
        }
        else if (flag==4) {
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
                    flag=0;
                }
            }
        }
    }

    /**
     * Answer key in question order, written the way setAnswerIntoArraylist writes a sorted answer.
     * A single correct option is padded with 0, as in question 5's "[1, 0]". Several correct
     * options are all listed, as in question 6's "[1, 3, 4]". Each call appends 40 entries, and
     * onCreate calls it once.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3, 4]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 2, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[4, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
    }

    /**
     * Answer display for one question. It loads the picture and label, hides every unselected
     * button, shows the ticked buttons of the correct options and then disables all options. Each
     * branch repeats the dataResultAnswer entry for pos by hand; pos 1 shows 2 and 4 for "[2, 4]".
     * Editing a key entry therefore means editing the matching branch here as well.
     */
    private void setCorrectAnser(int pos) {
        assetManager = getAssets();
        try {
            is = assetManager.open("s10/" + pos + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A pos above 40 matches no branch below, so the options keep the initId state and stay
        // enabled.
        txtNoOfQue.setText(pos + "/" + "40");
        if (pos == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 3) {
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

        else  if (pos == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 5) {
            // Single-answer example: "[1, 0]" for question 5 shows only option 1, and the padding
            // 0 has no button.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else if (pos == 6) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else  if (pos == 7) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else if (pos == 8) {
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

        else if (pos == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 10) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else  if (pos == 11) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 12) {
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

        else if (pos == 13) {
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

        else  if (pos == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else if (pos == 16) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else  if (pos == 17) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else  if (pos == 19) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 20) {
            // Question 20's key is "[4, 0]", so only the fourth ticked button is shown.
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else  if (pos == 21) {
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

        else if (pos == 22) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else  if (pos == 23) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else if (pos == 24) {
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

        else  if (pos == 25) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else  if (pos == 27) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }

        else if (pos == 28) {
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

        else  if (pos == 29) {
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

        else if (pos == 30) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else  if (pos == 31) {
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

        else if (pos == 32) {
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

        else  if (pos == 33) {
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

        else if (pos == 34) {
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

        else if (pos == 35) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }

        else if (pos == 36) {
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

        else  if (pos == 37) {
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

        else if (pos == 38) {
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

        else if (pos == 39) {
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

        else if (pos == 40) {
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
     * Disables all eight option buttons, so taps on them do nothing, and swaps the first bottom
     * bar for the second.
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
     * CountDownTimer has no pause, and start always counts from the full 60 s. Any pause, dialog
     * or trip away therefore gives the current question a fresh minute. On first launch this
     * restarts the timer that onCreate just started.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null){
            countDownTimer.start();
        }
    }

    /**
     * After a stop, onRestart and then onResume both call start on the same timer object.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDownTimer != null){
            countDownTimer.start();
        }
    }

    /**
     * Cancels for the stopped state. Calling cancel on an already cancelled timer changes nothing
     * more.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * The popups and the share button call this method directly to stop the clock. In that case
     * super.onPause runs outside the real lifecycle as well.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Stops and releases the audio player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is null in answer display mode, where playSound never runs.
        if (player!=null){
            player.stop();
            player.release();
        }
    }

    /**
     * Both the system Back key and the confirm tap on question 40 end here. super.onBackPressed
     * finishes this screen, and ActivityResult then receives the key, the flat tap log, the
     * per-question answers and the level. Backing out mid-quiz sends an arr2 shorter than
     * dataResultAnswer, and answer display mode sends empty lists.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(ctMain, ActivityResult.class);
        intent.putExtra("dataResultAnswer", dataResultAnswer);
        intent.putExtra("arrResult", arrResult);
        intent.putExtra("arr2", arr2);
        intent.putExtra("level", strLevel);
        startActivity(intent);
    }
}
