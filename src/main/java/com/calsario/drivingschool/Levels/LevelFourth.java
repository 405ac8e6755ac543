/*
 * Runs a timed 40-question multiple-choice quiz, or, when the "pos" extra is above 0, shows one
 * question's correct options read-only. Each question's picture ("s4/<n>.class2") and sound
 * ("a4/<n>.mp3") come from the app's assets. The user ticks one to four options and confirms with
 * imgSelectAnser; a 60-second CountDownTimer advances the quiz on its own when time runs out.
 * Every advance goes through imgChange, which first turns the choices held in arr1 into an arr2
 * entry, then resets the selection state and loads the next question through changeOptions. When
 * the 40th question is confirmed, onBackPressed passes the answer key, arrResult, arr2 and the
 * level name to ActivityResult, while dialogs and lifecycle callbacks cancel and restart the
 * single countDownTimer field.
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

/**
 * Quiz progress lives in instance fields that are shared by the click listeners set up in
 * onCreate, initId, changeUnAnserToAnser and changeAserToUnAnser, by the timer callbacks and by
 * the dialogs.
 */
public class LevelFourth extends BaseActivity {

    /**
     * The four ckpopup flags mark whether option 1, 2, 3 or 4 is chosen right now; they are set by
     * a tap on its unchosen button and cleared by an un-tap or by funClearAnserCondition. select
     * turns true on any option tap. imgChange resets all five for each new question.
     */
    boolean select,ckpopup,ckpopup2,ckpopup3,ckpopup4;

    /**
     * Reused by every image load: it holds the opened asset stream only until BitmapFactory has
     * decoded it and it has been closed.
     */
    InputStream is;
    /**
     * Filled from getAssets() in imgChange and setCorrectAnser before they open a question image.
     */
    AssetManager assetManager;
    /**
     * The last sound asset path built by playSound, such as "a4/7.mp3" for question 7.
     */
    String fileName;
    /**
     * The MediaPlayer for the current question's sound. It stays null in review mode, because
     * playSound is never called there.
     */
    MediaPlayer player;
    String strImageAll;
    /**
     * imgSelectAnser confirms and moves on, imgUnselectAnser resets the chosen options through
     * funClearAnserCondition, imgRating opens the rating dialog and imgShare opens the share
     * chooser.
     */
    ImageView imgSelectAnser,imgUnselectAnser,imgRating,imgShare;
    /**
     * The number of the option tapped last, "1" to "4", or "" after an un-tap; on a tap the value
     * is appended to both arrResult and arr1.
     */
    String strAns;
    /**
     * counter is the 1-based number of the question on screen and names its image and sound
     * assets. position comes from the "pos" extra: 0 means a timed quiz, and a value above 0 is
     * the question whose answers are shown.
     */
    int position,counter = 1;
    /**
     * strLevel is the "level" extra, shown in txtHead and passed on to ActivityResult; message
     * holds the text that shareMain sends.
     */
    String strLevel,message;
    ImageView img,imgBack;
    /**
     * Each option has two buttons: imgUnAnsN draws it unchosen and imgAnsN draws it chosen.
     * Tapping whichever one is visible hides it and shows its partner.
     */
    Button btnValider,imgUnAns1,imgUnAns2,imgUnAns3,imgUnAns4;
    Button imgAns1,imgAns2,imgAns3,imgAns4;
    ImageSwitcher imageSwitcher;
    Context ctMain;
    TextView txtHead, txtNoOfQue;
    ImageView imgQue;
    /**
     * optionDisable hides LinBottomSec and shows LinBottomSec1, so review mode shows a different
     * bottom bar.
     */
    LinearLayout LinBottomSec,LinBottomSec1;
    // count down timer
    CountDownTimer countDownTimer;
    /**
     * The time allowed per question: 1 × 60000 ms = 60 s. It is shown on pbProcessing as 60 whole
     * seconds.
     */
    private long timeCountInMilliSeconds = 1 * 60000;
    /**
     * The progress bar that shows how many seconds remain; startTimer and setProgressBarValues set
     * its maximum to 60.
     */
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * setProgressBarValues sets this to 60 when a question times out. setAnswerIntoArraylist then
     * records "[0, 0]" for that question, whatever options were ticked, and sets it back to 0.
     */
    int Val=0;
    /**
     * One "[a, b]", "[a, b, c]" or "[a, b, c, d]" string per finished question, in question order.
     * It uses the same text format as dataResultAnswer, so the two lists line up index by index.
     */
    ArrayList<String> arr2=new ArrayList<>();
    /**
     * The option numbers picked on the current question, as "1" to "4", in the order they were
     * tapped until setAnswerIntoArraylist sorts them. It is emptied in imgChange once it has been
     * turned into an arr2 entry.
     */
    ArrayList<String> arr1=new ArrayList<>();
    /**
     * The answer key filled by correctAnswersOfQue: entry i is the correct answer to question i+1,
     * in the same "[a, b]" text as arr2. The 40 is only the list's initial capacity.
     */
    ArrayList<String>dataResultAnswer= new ArrayList<>(40);
    /**
     * One entry per question shown, holding its number as text. It starts with "1" in onCreate,
     * and its size, 1 to 40, decides whether a confirm moves on or ends the quiz. The 39 is only
     * the initial capacity.
     */
    ArrayList<String> arrCount= new ArrayList<>(39);
    /**
     * A flat log: every option tap adds its number, every un-tap removes that option's latest
     * entry, and a question skipped with no choice adds "0".
     */
    ArrayList<String> arrResult= new ArrayList<>();
    /**
     * The banner view that bannerAdMob loads an ad into.
     */
    private AdView mAdView;
    /**
     * Its listener calls finish() directly.
     */
    Button backButton;
    /**
     * The number of options chosen on the current question. funClearAnserCondition uses it to
     * decide how many chosen options to reset.
     */
    int flag=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before initId looks up any view in it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ctMain = this;
        // getSupportActionBar() is used without a null check, so this screen needs a theme that
        // supplies an action bar.
        getSupportActionBar().hide();
        // The key is built first, in both modes, so that onBackPressed always has all 40 entries
        // to send.
        correctAnswersOfQue();

        AssetManager assets = getAssets();
        // Both lists are cleared only when both are non-empty. On a newly created activity they
        // are still empty at this point, so this step changes nothing.
        if (arrCount.size() > 0 && arrResult.size() > 0){
            arrCount.clear();
            arrResult.clear();
        }

        // initId must run before anything below, because startTimer, the listeners and the image
        // and text updates all use the views that it looks up.
        initId();
        // Both extras may be absent; getStringExtra then returns null, and strLevel is shown in
        // txtHead and passed on as it is.
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");
        // Records question 1 as shown, so from here on arrCount.size() equals counter.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" + arrCount.toString());

        // The banner loads in both quiz and review mode.
        bannerAdMob();

        txtHead.setText(strLevel);

        // With no "pos" extra the default 0 selects quiz mode.
        position = getIntent().getIntExtra("pos",0);

        // Review mode: no timer and no sound are started, and the option listeners from
        // changeUnAnserToAnser and changeAserToUnAnser are never attached.
        if (position > 0) {

            Log.e("c:-" , ""+position);
            if (countDownTimer != null && player != null){
                countDownTimer.cancel();
                player.stop();
            }
            // Draws question position with only its correct options visible, then disables every
            // option button.
            setCorrectAnser(position);
        }else {
            // Quiz mode, in this order: the countdown for question 1, the option listeners,
            // question 1's sound, then its picture.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);


            // The picture of question 1 is read from "s4/1.class2" and decoded into img; if the
            // asset cannot be opened, only the stack trace is printed and img keeps its layout
            // image.
            try {
                is = assets.open("s4/"+counter+".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();

            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // counter is still 1 here, so only the first branch runs and the text reads "1/40".
            if (counter <=40){
                txtNoOfQue.setText(counter+"/"+"40");
            }
            else if (counter > 40){
                counter--;
                txtNoOfQue.setText(counter+"/"+"40");
            }
        }

        // The confirm button. It resets the countdown, may show an interstitial, and then moves
        // on, finishes, or asks the user to choose an option.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The old timer is cancelled before a new one is made so that its onFinish cannot
                // also advance the quiz; startTimer then replaces countDownTimer with a full
                // 60-second countdown.
                countDownTimer.cancel();
                startTimer();


                // An interstitial is shown only when arrCount has exactly 50, 60 or 70 entries.
                // When showInterstitialAd returns false, a new load is requested instead.
                if (arrCount.size() == 50 || arrCount.size() == 60 || arrCount.size() == 70) {

                    if (!InterstitialAdManager.showInterstitialAd()) {
                        InterstitialAdManager.loadInterstitialAd(LevelFourth.this);
                    }
                }

                // Moves on only when at least one of the four options is chosen at this moment.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4){

                    // Fewer than 40 questions shown yet. Example: on question 39 arrCount holds 39
                    // entries, so a confirm makes counter 40, adds "40" and loads the last
                    // question.
                    if (arrCount.size() <= 39){
                        if (!select){
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            // A "0" in the flat log marks a question left without any tap.
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            // imgChange saves this question's choices to arr2 before it loads
                            // question counter.
                            imgChange(counter);

                        }else{
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);

                        }
                    }else if (arrCount.size() >= 40){
                        setAnswerIntoArraylist();
                        // onBackPressed is the path that hands the collected lists to
                        // ActivityResult.
                        onBackPressed();
                    }

                }else if (!ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4){
                    // Nothing is chosen, so the question stays and a dialog asks for a choice.
                    notSelectedAnswerPopup();
                }

            }
        });

        // Runs on every creation, in either mode: it shows a ready interstitial, or requests a
        // load when showInterstitialAd returns false.
        if (!InterstitialAdManager.showInterstitialAd()) {
            InterstitialAdManager.loadInterstitialAd(LevelFourth.this);
        }

    }

    /**
     * Turns the choices in arr1 into one arr2 entry for the question being left, in the key's
     * format: two slots at least, with "0" filling the second. It runs from imgChange and, for the
     * last question, from the confirm handler.
     */
    public void setAnswerIntoArraylist(){

        // The option count starts again at 0 for the next question.
        flag=0;
        // The values are the single-digit strings "1" to "4", so string order equals numeric
        // order. Example: taps on 3 then 1 give ["3", "1"], which sorts to ["1", "3"] and becomes
        // "[1, 3]", matching the key's form.
        Collections.sort(arr1);
        // A timed-out question counts as unanswered even if options were ticked before the time
        // ran out.
        if (Val == 60){
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val=0;

        } else if (arr1.size() == 0){
            arr2.add("[0, 0]");
            Log.e("arr2[0]:-", "" + arr2.toString());

        }else if (arr1.size() == 1){
            arr2.add("[" + arr1.get(0) + ", 0]");
            Log.e("arr2*", "" + arr2.toString());

        }else if (arr1.size() == 2){

            // Two choices give "[a, b]" in ascending order, the form used by every two-option
            // entry in the key.
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + "]");
            Log.e("arr2*", "" + arr2.toString());

        }else if (arr1.size() == 3){
            // Three or four choices make longer strings; no entry in correctAnswersOfQue has that
            // length.
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]");
            Log.e("arr2*", "" + arr2.toString());
        }else if (arr1.size() == 4){
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]");
            Log.e("arr2*", "" + arr2.toString());
        }
    }

    /**
     * Loads a banner into the adView from the layout. The request is built once, and the listener
     * callbacks below do nothing.
     */
    public void bannerAdMob(){

        mAdView = (AdView)findViewById(R.id.adView);
        // The builder registers one device id as a test device for this request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);

        // Every callback is empty, so a failed or opened ad does not affect the quiz or its timer.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
        });
    }

    /**
     * Starts a fresh 60-second countdown, stores it in countDownTimer and fills the progress bar.
     * Callers that already have a running timer cancel it first, as the confirm handler does.
     */
    public void startTimer() {
        // The limit is set back to 60000 ms each time, so every question gets the same 60 s.
        timeCountInMilliSeconds = 1 * 60000;

        // The cast applies before the division: (int) 60000 / 1000 = 60, so the bar runs from 60
        // down to 0.
        pbProcessing.setMax((int) timeCountInMilliSeconds/1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds/1000);

        // The timer ticks once per 1000 ms. onTick moves the bar, and onFinish hands the timeout
        // to setProgressBarValues.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining milliseconds become whole seconds by truncation, for example 42500 ms
                // left shows 42.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Time is up for the current question.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Handles a question that timed out: it refills the bar, restarts the same timer for the next
     * question and, while fewer than 40 questions have been shown, moves on to the next one.
     */
    private void setProgressBarValues() {

        timeCountInMilliSeconds = 1 * 60000;

        pbProcessing.setMax((int) timeCountInMilliSeconds/1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds/1000);
        // start() on a CountDownTimer counts again from its full 60 s, so the next question gets a
        // fresh limit without a new timer object.
        countDownTimer.start();

        // On question 40 arrCount already has 40 entries, so a timeout there refills the bar but
        // moves nowhere.
        if (arrCount.size() <= 39 ) {
            // 60000 / 1000 = 60 is the value that setAnswerIntoArraylist checks to store "[0, 0]"
            // for the timed-out question.
            Val = (int) timeCountInMilliSeconds/1000;

            if (!select) {
                // Nothing was tapped on this question, so the flat log gets its "0" marker.
                arrResult.add(String.valueOf(0));

                counter++;
                arrCount.add(String.valueOf(counter));
                Log.e("arrCount::", "" + arrCount.toString());
                Log.e("arrResult::", "" + arrResult.toString());
                // As on confirm, imgChange first stores the timed-out question's entry, which is
                // "[0, 0]" because Val is now 60.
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
     * Moves to question counter. The parameter hides the field of the same name, but callers
     * always pass the field's new value.
     */
    public void imgChange(int counter) {

        // This must come before arr1.clear(); otherwise the choices of the question being left
        // would be lost before they are turned into an arr2 entry.
        setAnswerIntoArraylist();

        arr1.clear();
        // All four option flags and select start false, so the next confirm needs a new choice.
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;

        try {
            assetManager = getAssets();
            is = assetManager.open("s4/"+counter+".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();

        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Shows the question number out of 40, for example "12/40".
        txtNoOfQue.setText(counter+"/"+"40");
        // Plays the new sound and sets which option buttons the question offers.
        changeOptions(counter);
    }

    /**
     * Plays "a4/<n>.mp3" from assets for question n. Each call releases the old MediaPlayer,
     * creates a new one and stores it in the player field.
     */
    public void playSound(int counter) {

        // The previous question's player is released before a new one is made, so only one player
        // holds resources at a time.
        if(player!=null) player.release();
        player = new MediaPlayer();
        AssetFileDescriptor afd = null;

        try {
            player.stop();

            // The sound for question n is "a4/<n>.mp3", paired with the picture "s4/<n>.class2".
            fileName = "a4"+"/"+counter + ".mp3";
            afd = ctMain.getAssets().openFd(fileName);

        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            // Assets are stored inside the package file, so the player gets the shared descriptor
            // plus this asset's start offset and length rather than a path.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {

        }
        try {
            // prepare() blocks until the sound is ready, which lets start() run right after it on
            // this thread.
            player.prepare();
        } catch (IllegalStateException | IOException e) {

        }
        player.start();
    }

    /**
     * Shown when confirm is tapped with no option chosen. The question does not change, and the
     * timer restarts from 60 s once the dialog closes.
     */
    public void notSelectedAnswerPopup() {

        // onPause() is called directly here to cancel the countdown while the dialog is open.
        // onResume() on OK, Back or a tap outside starts it again from the full 60 seconds.
        onPause();

        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets only the shape of select_answer_popup show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // A cancelable dialog also closes on Back or a tap outside; the cancel listener below then
        // restarts the timer.
        dialog.setCancelable(true);

        TextView txtMssgSelection  = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");

        Button btnOkSelect = (Button) dialog.findViewById(R.id.buttonOk);
        btnOkSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The button dismisses the dialog, which does not fire the cancel listener, so it
                // restarts the timer itself.
                onResume();
            }
        });

        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        // The width is set after show() so the dialog spans the full screen width and is as tall
        // as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sets up question counter: it stops the previous sound, plays this question's sound, and
     * shows only the unchosen buttons for the options this question offers, with every chosen
     * button hidden. Question 1 is handled in onCreate, and values outside 2 to 40 change nothing.
     */
    public void changeOptions(int counter) {

        // Questions 2 to 6 offer all four options.
        if (counter == 2){

            // stop() comes before playSound, which then releases this player and makes a new one.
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

        }else if (counter == 3){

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

        }else if (counter == 4){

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

        }else if (counter == 5){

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

        }else if (counter == 6){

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

        }else if (counter == 7){

            // Question 7 offers only options 1 and 2; buttons 3 and 4 are hidden, so they cannot
            // be chosen.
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

        }else if (counter == 8){

            // Questions 8 and 9 offer all four options again.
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

        }else if (counter == 9){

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

        }else if (counter == 10){

            // Questions 10 to 17 each offer options 1 and 2 only.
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

        }else if (counter == 11){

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

        }else if (counter == 12){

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

        }else if (counter == 13){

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

        }else if (counter == 14){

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

        }else if (counter == 15){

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

        }else if (counter == 16){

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

        }else if (counter == 17){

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

        }else if (counter == 18){

            // Question 18 offers options 1 to 3; only button 4 is hidden.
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

        }else if (counter == 19){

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

        }else if (counter == 20){

            // Question 20 offers all four options, and 21 to 24 go back to two.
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

        }else if (counter == 21){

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

        }else if (counter == 22){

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

        }else if (counter == 23){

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

        }else if (counter == 24){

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

        }else if (counter == 25){

            // Questions 25 to 27 offer all four options, and 28 offers two.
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

        }else if (counter == 26){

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

        }else if (counter == 27){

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

        }else if (counter == 28){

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

        }else if (counter == 29){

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

        }else if (counter == 30){

            // Questions 30 and 31 offer three options, 32 offers two, 33 three and 34 two.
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

        }else if (counter == 31){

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

        }else if (counter == 32){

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

        }else if (counter == 33){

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

        }else if (counter == 34){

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

        }else if (counter == 35){

            // Questions 35 and 36 offer all four options, and 37 and 38 offer two.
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

        }else if (counter ==36){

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

        }else if (counter == 37){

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

        }else if (counter == 38){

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

        }else if (counter == 39){

            // Questions 39 and 40 offer options 1 to 3.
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

        }else if (counter == 40){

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

            // Question 40 is the last one, and the countdown started for it is stopped here.
            // setProgressBarValues would not move past it anyway, because arrCount then holds 40
            // entries.
            countDownTimer.cancel();
        }

    }

    /**
     * Attaches the tap handlers of the four unchosen buttons. Each tap swaps that option to its
     * chosen button, raises flag, and appends the option number to both the flat log and arr1.
     * Example: tapping 2 and then 4 gives arr1 ["2", "4"], flag 2, and "2", "4" at the end of
     * arrResult.
     */
    public void changeUnAnserToAnser() {

        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The swap hides this button, so one option cannot be added twice until it is
                // un-ticked through its chosen button.
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                ckpopup = true;
                select = true;
                // flag counts the options chosen now, which funClearAnserCondition uses to pick a
                // case.
                flag= flag+1;

                // arrResult keeps every tap over the whole quiz, while arr1 only holds the current
                // question.
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::" , ""+arr1.toString());
            }
        });

        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                strAns = "2";
                ckpopup2 = true;
                flag= flag+1;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::" , ""+arr1.toString());

            }
        });

        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                strAns = "3";
                flag= flag+1;
                ckpopup3 = true;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::" , ""+arr1.toString());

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
                flag= flag+1;
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::" , ""+arr1.toString());

            }
        });
    }

    /**
     * Tapping a chosen option un-chooses it. This removes that option's entry from arr1 and its
     * latest entry from arrResult, and lowers flag. The size checks keep remove(-1) from being
     * called on an empty list.
     */
    public void changeAserToUnAnser() {

        // Each chosen button undoes the matching tap from changeUnAnserToAnser: it shows the
        // unchosen button again, clears the option's flag and lowers flag.
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                flag--;

                 // select is left unchanged here. So a question where options were
                 // tapped and then un-tapped does not get the "0" entry in arrResult.
                 if(arrResult.size() > 0) {
                     // lastIndexOf finds this option's newest "1", which belongs to the current
                     // question, so a "1" logged for an earlier question stays. The int it returns
                     // chooses remove(int), which removes by position.
                     arrResult.remove(arrResult.lastIndexOf("1"));
                     Log.e("arrResult::", "" + arrResult.toString());
                 }

                if (arr1.size() > 0) {
                    // With a String argument this is remove(Object): it deletes the first "1" by
                    // value, which is the only one, since an option enters arr1 once per tick.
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

                if(arrResult.size() > 0) {
                    // Same steps as option 1, for option 2's newest log entry and its arr1 value.
                    arrResult.remove(arrResult.lastIndexOf("2"));
                    Log.e("arrResult::", "" + arrResult.toString());
                }
                if (arr1.size() > 0 ) {
                    arr1.remove("2");
                    Log.e("arr1*", ""+arr1.toString());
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

                if(arrResult.size() > 0) {
                    // Same steps for option 3.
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

                if(arrResult.size() > 0) {
                    // Same steps for option 4.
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
     * Looks up every view used by the quiz, sets the starting look of the options and attaches the
     * listeners for back, clear, rating, share and help. onCreate calls it before either mode's
     * setup.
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

        // Start state: every option is shown unchosen. changeOptions and setCorrectAnser change
        // this later for each question.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        imgUnAns4.setVisibility(View.VISIBLE);


        LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);
        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);


        imgBack = (ImageView) findViewById(R.id.imgBack);
        // Goes back to the series selection. NEW_TASK together with CLEAR_TASK replaces the whole
        // task, so this quiz closes without the result screen.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        // Resets the chosen options of the current question; see funClearAnserCondition for what
        // is and is not undone.
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                funClearAnserCondition();

            }
        });

        backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() does not go through onBackPressed, so this button leaves without
                // opening ActivityResult.
                finish();
            }
        });

        // The rating dialog pauses the countdown itself.
        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratePopUp();
            }
        });

        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is cancelled while the chooser covers this screen; when the user
                // returns, the system's onResume starts it again from 60 s.
                onPause();
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n" +
                        " com.example.lessons";
                shareMain();
            }
        });

        // The help icon cancels the countdown before the help dialog is shown; closing the dialog
        // starts it again.
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onPause();
                selectAnserPop(ctMain,countDownTimer,player);
            }
        });

    }

    /**
     * Sends message as plain text through the system chooser, so the user can choose any app that
     * accepts ACTION_SEND.
     */
    public void shareMain(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent,"شارك التطبيق على:"));
    }

    /**
     * The popup uses the same layout as notSelectedAnswerPopup with a different message. OK, Back
     * or a tap outside calls onResume(), which restarts the countdown from 60 seconds.
     */
    public void selectAnserPop(Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {

        // The dialog is cancelable, so Back or a tap outside goes through the cancel listener
        // below.
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);

        TextView txtMssgSelection  = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");

        Button btnOkSelect = (Button) dialog.findViewById(R.id.buttonOk);
        btnOkSelect.setOnClickListener(new View.OnClickListener() {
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
     * The rating dialog. The countdown is cancelled while it is open, and each way of leaving it
     * decides for itself whether to restart the timer.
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

                // Quiz mode only: in review mode startTimer never ran and countDownTimer is null,
                // so this check keeps start() from being called on it. Dismiss does not fire the
                // cancel listener, which is why the timer is restarted here.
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
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No app handles the URI, so nothing covers this screen and the countdown is
                    // restarted here.
                    onResume();
                }
                // The dialog closes whether or not the store page opened.
                dialogRate.dismiss();
            }
        });

        // Back or a tap outside goes through onResume, which only restarts a timer that exists.
        dialogRate.setOnCancelListener(d -> onResume());
        dialogRate.show();
        dialogRate.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Resets the chosen options, using flag (the number of chosen options) to pick which
     * combination of ckpopup flags to match. arrResult is not changed here.
     */
    private void funClearAnserCondition() {

        // One option is chosen: whichever ckpopup flag is set is reset, and its value, the only
        // entry in arr1, is removed. select stays true.
        if (flag == 1){

            if (ckpopup){

                if (arr1.size() > 0) {
                    // With one chosen option, the last element of arr1 is that option, so removing
                    // it leaves arr1 empty.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag = 0;
                }

            }else if (ckpopup2){

                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag = 0;
                }

            }else if (ckpopup3){

                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }else if (ckpopup4) {

                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag = 0;
                }
            }

        }else if (flag == 2) {

            // Two options are chosen: the six pairs are checked in order, the matching pair's
            // buttons are switched back, and arr1 is emptied.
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
            }else if (ckpopup && ckpopup3) {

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
            }else if (ckpopup && ckpopup4) {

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
            }else if (ckpopup2 && ckpopup3) {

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
            }else if (ckpopup2 && ckpopup4) {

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

        }else if (flag == 3){

            // Three options are chosen: the four possible triples are checked, and the one that
            // matches is reset in full.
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
            }else if (ckpopup2 && ckpopup3 && ckpopup4) {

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
            }else if (ckpopup && ckpopup2 && ckpopup4) {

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
            }else if (ckpopup && ckpopup3 && ckpopup4) {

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

        }else if (flag == 4){

            // All four options are chosen, so all four are reset and arr1 is emptied.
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

    /**
     * Fills dataResultAnswer in question order, 40 entries. Each entry is written exactly as
     * setAnswerIntoArraylist would write the right choice, so ActivityResult can compare the two
     * lists entry by entry.
     */
    public void correctAnswersOfQue() {

        // Question 1: options 2 and 3. setCorrectAnser(1) shows the same two as chosen.
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        // Question 7 has one answer, so the second slot is "0", as setAnswerIntoArraylist writes
        // for a single choice.
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[3, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");

    }

    /**
     * Review mode: shows question num's picture and counter text, with only its correct options
     * visible as chosen, and then disables every option. For each question the options shown match
     * the entry in correctAnswersOfQue; for example num 9 shows 3 and 4, like "[3, 4]".
     */
    private void setCorrectAnser(int num) {

        assetManager = getAssets();

        try {
            is = assetManager.open("s4/"+num+".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();

        } catch (IOException e1) {
            e1.printStackTrace();
        }

        txtNoOfQue.setText(""+num+"/"+"40");

        // Each branch hides all four unchosen buttons, shows the chosen buttons of the correct
        // options, and then locks every option.
        if (num == 1){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();


        }else if (num == 2){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 2: options 1 and 4, as in "[1, 4]".
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (num == 3){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 4){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 5){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 6){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 7){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 8){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 9){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 9 is the only question whose answer is options 3 and 4.
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (num == 10){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 11){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 12){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 13){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 14){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 15){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 16){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 17){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 18){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 19){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 20){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 20: options 2 and 4, as in "[2, 4]".
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (num == 21){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 22){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 23){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 24){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 25){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (num == 26){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            // Question 26: options 2 and 3.
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 27){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 28){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 29){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (num == 30){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 31){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 32){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 33){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 34){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 35){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 36){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();

        }else if (num == 37){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 38){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 39){

            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if (num == 40){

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

    }

    /**
     * Locks all eight option buttons so nothing in review mode can change them, and swaps the
     * bottom bars.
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
     * Every resume, including the direct calls from the dialogs, restarts the countdown from the
     * full 60 s instead of going on from where it was cancelled. In review mode no timer exists,
     * so nothing starts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer!= null) {
            countDownTimer.start();
        }
    }

    /**
     * A return from stopped runs both this and onResume, and each start() restarts the same timer
     * from 60 s.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * The countdown does not run while the screen is hidden.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer!= null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Called by the system and directly by the share, help, rating and missing-answer flows;
     * either way it only cancels the countdown.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * The last created player is stopped and released. Earlier players were already released by
     * playSound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // In review mode player was never created and stays null, so this check skips it.
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    /**
     * Used both for the system Back key and by the confirm handler after question 40. It calls
     * super.onBackPressed() first, then starts ActivityResult.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(ctMain, ActivityResult.class);
        // The extras are the 40-entry key, the flat tap log and the per-question arr2 entries,
        // with arr2 index i matching key index i. After a Back before the end, arr2 holds entries
        // only for the questions already left.
        intent.putExtra("dataResultAnswer",dataResultAnswer);
        intent.putExtra("arrResult",arrResult);
        intent.putExtra("arr2",arr2);
        // The level name goes along with the results.
        intent.putExtra("level",strLevel);
        startActivity(intent);
    }
}
