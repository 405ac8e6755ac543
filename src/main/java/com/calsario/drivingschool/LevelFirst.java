/*
 * Runs a timed 40-question test for one driving-theory series, or shows one question read-only
 * with its key ticked when the "pos" extra is above 0. In the test, each question's image and
 * sound come from the series' assets. Taps on the option buttons collect the ticked options in
 * arr1. Each move to the next question, by the confirm button or by the 60-second countdown
 * running out, turns arr1 into one formatted entry in arr2 and draws the next question. After the
 * last question is confirmed, onBackPressed sends the key, arr2, arrResult and the level name to
 * ActivityResult.
 */
package com.calsario.drivingschool;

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
import com.calsario.drivingschool.Result.ActivityResult;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The click handlers, the dialogs and the CountDownTimer callbacks all run on the main thread,
 * because the timer is created there. So the shared lists and flags below are only ever changed
 * one step at a time, in the order the handlers run.
 */
public class LevelFirst extends BaseActivity {

    /**
     * Each option n has two buttons. imgUnAnsN is its unticked state and imgAnsN its ticked state.
     * In the test a tap hides one and shows the other, and options the question does not use have
     * both buttons GONE.
     */
    Button btnValider,imgAns1,imgAns2,imgAns3,imgAns4,imgUnAns1,imgUnAns2,imgUnAns3,imgUnAns4,backButton;
    InputStream is;
    AssetManager assetManager;
    /**
     * Current question number, counted from 1. It goes into the asset names and the "n/40" label
     * and rises by one on each confirm or timeout, so question 12 of series 1 loads "s1/12.class2"
     * and "a1/12.mp3".
     */
    int counter=1;
    /**
     * Counts the answers recorded without a timeout; it is only written to the log.
     */
    int mycount=0;
    ImageSwitcher imageSwitcher;
    TextView txtHead;
    TextView txtNoOfQue;
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * Countdown length per question in milliseconds. startTimer and setProgressBarValues set it
     * back to 60000, which the bar shows as 60 one-second steps.
     */
    private long timeCountInMilliSeconds = 60000;
    MediaPlayer player;
    String fileName;
    /**
     * Timeout marker. setProgressBarValues sets it to 60, and the next setAnswerIntoArraylist
     * stores "[0, 0]" for that question whatever was ticked, then puts it back to 0.
     */
    int Val=0;
    ImageView img,imgUnselectAnser,imgShare,imgSelectAnser,imgQue,imgBack,imgRating;
    String message,strImageAll;
    /**
     * One entry per question left, in question order, in the "[a, b]" form of dataResultAnswer.
     * For example, ticks 3 then 2 give "[2, 3]" and a lone 1 gives "[1, 0]".
     */
    ArrayList<String> arr2 = new ArrayList<String>();
    /**
     * Option numbers ticked on the current question, as the strings "1" to "4". imgChange turns it
     * into an arr2 entry and then empties it.
     */
    ArrayList<String> arr1 = new ArrayList<String>();
    /**
     * Answer key filled by correctAnswersOfQue; entry i belongs to question i + 1.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<String>(40);
    /**
     * Numbers of the questions shown so far, one per question, so its size equals the question on
     * screen. Size 40 means the last question is showing and the next confirm with a tick ends the
     * test.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);
    /**
     * Log kept over the whole test. Each tick appends its option number, each single untick
     * removes the latest matching number, and an advance with select still false appends "0".
     */
    ArrayList<String> arrResult = new ArrayList<String>();
    String value;
    /**
     * Copy of the "pos" extra. 0 runs the test, and 1 to 40 shows that question read-only with its
     * key ticked.
     */
    int position;
    Context ctMain;
    LinearLayout LinBottomSec,LinBottomSec1;
    String strAns;
    /**
     * Tick state of options 1 to 4, where ckpopup is option 1. select turns true on the first tick
     * of a question, and only imgChange sets it back to false.
     */
    boolean ckpopup,ckpopup2, ckpopup3, ckpopup4,select;
    // number of answers currently selected for the question
    int flag=0;
    private AdView mAdView;
    /**
     * Null until startTimer runs, which only the test path calls. The lifecycle methods check for
     * null, and the rate popup checks position instead.
     */
    CountDownTimer countDownTimer;
    /**
     * Level name from the "level" extra. It becomes the header text and is passed on to
     * ActivityResult.
     */
    String strLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain=LevelFirst.this;
        getSupportActionBar().hide();
        // Fills the 40 key entries before anything reads dataResultAnswer. Both paths do this, so
        // the key also reaches ActivityResult when leaving review mode.
        correctAnswersOfQue();
        assetManager = getAssets();
        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }
        strImageAll= getIntent().getStringExtra("strImageAll");
        strLevel= getIntent().getStringExtra("level");
        // A missing "pos" extra gives 0, which picks the test path below.
        position=getIntent().getIntExtra("pos",0);

        initId();
        bannerAdMob();
        txtHead.setText(strLevel);

        // Review path: no countdown starts, no sound plays and no tick listeners are set.
        // setCorrectAnser draws question pos with its key ticked and locks the options.
        if(position>0){
            Log.e("arr2FromGridAns",""+arr2.toString());
            Log.e("c:-",""+position);
            if(countDownTimer!=null&&player!=null) {
                countDownTimer.cancel();
                player.stop();
            }
            setCorrectAnser(position);
        }else {
            // Test path. Question 1 is counted before anything else, so arrCount.size() equals the
            // number on screen from here on, starting at 1.
            arrCount.add(String.valueOf(counter));
            Log.e("arrCount::",""+arrCount.toString());
            // The countdown and both listener sets are in place before the first sound. The option
            // buttons already show two unticked options from initId, which is question 1's layout,
            // since changeOptions has no case for 1.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            try {
                is = assetManager.open("s" + seriesNumber() + "/" + counter + ".class2");
                Bitmap bitmap1 = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap1);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is still 1 at this point, so the label reads "1/40".
            if (counter <= 40) {
            txtNoOfQue.setText(counter + "/40");
            } else if (counter > 40) {
                counter = counter - 1;
                txtNoOfQue.setText(counter + "/40");
            }
        }

        // Confirm button. It moves on only when at least one of the four tick flags is set;
        // otherwise it opens the pick-an-answer popup and the question stays.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The running countdown is cancelled and a fresh one started, so the next question
                // gets a full 60 s. Without the cancel, the old timer's onFinish could still fire
                // and skip a question.
                countDownTimer.cancel();
                startTimer();
                if(arrCount.size()==70 ||arrCount.size()==50||arrCount.size()==60){
                    if (!InterstitialAdManager.showInterstitialAd()) {
                        InterstitialAdManager.loadInterstitialAd(LevelFirst.this);
                    }
                }
                if(ckpopup||ckpopup2||ckpopup3||ckpopup4){
                    // Sizes 1 to 39 mean a later question exists. For example, at size 39 counter
                    // goes to 40, arrCount reaches size 40 and imgChange shows the last question.
                    if (arrCount.size()<=39) {
                        if(select==false){
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::",""+arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::",""+arrResult.toString());
                            imgChange(counter);
                        }else{
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::",""+arrCount.toString());
                            Log.e("arrResult::",""+arrResult.toString());
                            imgChange(counter);
                        }
                    } else  if(arrCount.size()==40) {
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                } else if(!ckpopup&&!ckpopup2&&!ckpopup3&&!ckpopup4) {
                    // With nothing ticked the popup stops the countdown while it is open, and
                    // counter and the lists stay as they are.
                    notSelectedAnswerPopup();
                }
            }
        });

        // An interstitial is shown at once if one is ready. When showInterstitialAd returns false,
        // one is loaded for a later call.
        if (!InterstitialAdManager.showInterstitialAd()){
            InterstitialAdManager.loadInterstitialAd(this);
        }
    }

    /**
     * The series whose assets this screen shows: "s1/" for images and "a1/" for sounds. The series
     * that reuse this screen override it.
     */
    protected int seriesNumber() {
        return 1;
    }

    //Banner Code
    public void bannerAdMob() {
        // Loads the banner through the Google Mobile Ads SDK. The request registers one test
        // device, so that device receives test ads, and the listener's callbacks do nothing.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        mAdView.loadAd(adRequest);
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
     * Starts a new 60 s countdown that ticks once per second and refills the bar. When the time
     * runs out, onFinish passes control to setProgressBarValues, which moves past the question as
     * a timeout.
     */
    public void startTimer()
    {
        timeCountInMilliSeconds = 1 * 60000;
        // The bar counts whole seconds, so both max and progress are 60 when full. For example,
        // 60000 ms cast to int and divided by 1000 gives 60.
        pbProcessing.setMax((int) timeCountInMilliSeconds/1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds/1000);
        // start() returns the timer itself, so the field holds the running instance that the
        // confirm button, onPause and onStop cancel later.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000)
        {
            public void onTick(long millisUntilFinished)
            {
                // The time left in this tick, for example 42000 ms shown as 42.
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            // Runs on the main thread once the full minute has passed with no cancel.
            public void onFinish()
            {
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout handler. It refills the bar and restarts the countdown for the next question. While
     * questions 1 to 39 are showing, it also moves on one question the way the confirm button
     * does, with Val set so the question is stored as a timeout.
     */
    private void setProgressBarValues()
    {
        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds/1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds/1000);
        countDownTimer.start();
         // At size 40 a timeout only refills the bar and restarts the countdown. The last question
         // is left only through the confirm button or back.
         if (arrCount.size() <= 39) {
             // Val becomes 60 here. For example, a timeout on question 5 with option 2 ticked
             // still stores "[0, 0]" as question 5's arr2 entry when imgChange calls
             // setAnswerIntoArraylist.
             Val= (int) (timeCountInMilliSeconds/1000);
             Log.e("Vall::-",""+Val);
             // With select false a "0" goes into arrResult for the untouched question. A question
             // that was ticked and then unticked adds no "0", since unticking leaves select true.
             if(select==false){
                 arrResult.add(String.valueOf(0));
                 counter++;
                 arrCount.add(String.valueOf(counter));
                 Log.e("arrCount::", "" + arrCount.toString());
                 Log.e("arrResult::",""+arrResult.toString());
                 imgChange(counter);
             }else{
                 counter++;
                 arrCount.add(String.valueOf(counter));
                 Log.e("arrCount::",""+arrCount.toString());
                 Log.e("arrResult::",""+arrResult.toString());
                 imgChange(counter);
             }
         }
    }

    /**
     * Shows question counter. The parameter shadows the field, and every caller passes the field
     * after raising it.
     */
    public void imgChange(int counter) {
        flag=0;
        // The question being left is stored before arr1 is cleared. In the other order, each entry
        // would come from an empty list and read "[0, 0]".
        setAnswerIntoArraylist();
        arr1.clear();
        ckpopup=false;
        ckpopup2=false;
        ckpopup3=false;
        ckpopup4=false;
        // All tick state is reset, so the confirm button waits for a new choice on the new
        // question.
        select=false;
        try {
            // Question images share the naming used in onCreate; a missing file only logs
            // the error and keeps the old image.
            assetManager = getAssets();
            is = assetManager.open("s" + seriesNumber() + "/" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The label is not bounded here. counter only reaches 40 because the callers check
        // arrCount.size() before raising it.
        txtNoOfQue.setText(counter + "/40");
        // changeOptions also switches the sound, so the audio always matches the image just
        // loaded.
        changeOptions(counter);
    }

    /**
     * Plays the audio asset for question i, for example "a1/12.mp3". A new MediaPlayer is made on
     * each call and the old one is released, so the caller stops the old one first.
     */
    public void playSound(int i) {
        // The old player's native resources are freed before the field points to a new player.
        if(player!=null) player.release();
        player = new MediaPlayer();
        AssetFileDescriptor descriptor =null;
        try{
            player.stop();
            // For example, question 7 of series 1 gives "a1/7.mp3".
            fileName="a"+seriesNumber()+"/"+i+".mp3";
            descriptor = ctMain.getAssets().openFd(fileName);
        }catch(IOException e) {
            e.printStackTrace();
        }
        try{
            // openFd returns a slice of the packed app file, so the start offset and length are
            // passed along with the descriptor. The descriptor is closed once setDataSource has
            // taken it.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } catch(IOException | IllegalStateException | IllegalArgumentException e) {}
        try{
            // prepare() is synchronous and returns when the file can play. Its exceptions are
            // caught here, as are those of setDataSource above.
            player.prepare();
        } catch(IOException | IllegalStateException e){}
        player.start();
    }

    /**
     * Appends one arr2 entry for the question being left, built from arr1 in the key's "[a, b]"
     * form. A lone tick gets a 0 in the second place so it can equal a one-answer key entry.
     */
    public void setAnswerIntoArraylist(){
        flag=0;
        // A timeout outranks the ticks: the entry is "[0, 0]", and the marker is cleared so the
        // next question is judged on its own ticks.
        if(Val==60) {
            arr2.add("[0, 0]");
            Log.e("arr2[]:-",""+arr2.toString());
            Val=0;
        } else {
            mycount = mycount + 1;
            Log.e("mycount",""+mycount);

            // Entries are sorted as in the key, so ticking 3 and then 2 stores "[2, 3]".
            Collections.sort(arr1);
            // Nothing ticked gives "[0, 0]", the same entry as a timeout, so arr2 does not tell
            // the two apart.
            if (arr1.size() == 0) {
                arr2.add("[0, 0]");
                Log.e("arr2[0]:-",""+arr2.toString());
            } else if (arr1.size() == 1) {
                // One tick, for example ["1"], gives "[1, 0]", which equals the key entries
                // written as "[1, 0]".
                arr2.add("[" + arr1.get(0) + ", 0]");
                Log.e("arr2*",""+arr2.toString());
            } else if (arr1.size() == 2) {
                arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + "]");
                Log.e("arr2*",""+arr2.toString());
            } else if (arr1.size() == 3) {
                // Three or four ticks give three or four numbers. No entry in dataResultAnswer has
                // more than two.
                arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]");
                Log.e("arr2*",""+arr2.toString());
            } else if (arr1.size() == 4) {
                arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]");
                Log.e("arr2*",""+arr2.toString());
            }
        }
    }

    /**
     * Tells the user to pick an answer. onPause is called directly to stop the countdown while the
     * dialog shows, and OK, Back or a tap outside restarts it through onResume.
     */
    public void notSelectedAnswerPopup() {
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        // The title bar is removed and the window background made transparent, so only the
        // layout's own drawing shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // Cancelable, so Back or a tap outside closes the dialog, and the cancel listener below
        // restarts the countdown.
        dialog.setCancelable(true);
        final TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() does not fire the cancel listener, so OK restarts the countdown itself
                // through onResume.
                dialog.dismiss();
                onResume();
            }
        });
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        // Set after show(), so the dialog spans the full screen width and wraps its content's
        // height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Layout for questions 2 to 40. Each case stops the previous sound, plays the new one, shows
     * as many unticked options as the question has and hides every ticked button. Any other number
     * matches no case and changes nothing.
     */
    public void changeOptions(int counter) {
        // Most questions have two options. Questions 7, 8, 24, 35 and 39 have three, and 22, 29,
        // 31 and 36 have four.
        if (counter == 2) {
            // The current sound is stopped before playSound releases that player and makes a new
            // one.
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
        } else if (counter == 3) {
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
            imgUnAns3.setVisibility(View.VISIBLE);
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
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
            imgUnAns3.setVisibility(View.GONE);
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
        }else if (counter == 20) {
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
        }else if (counter == 21) {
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
        }else if (counter == 22) {
            // One of the four-option questions; its key "[2, 4]" needs option 4, which only these
            // layouts show.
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
        }else if (counter == 23) {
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
        }else if (counter == 24) {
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
        }else if (counter == 25) {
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
        }else if (counter == 26) {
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
        }else if (counter == 27) {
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
        }
        else if (counter == 29) {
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
        }
        else if (counter == 30) {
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
        }
        else if (counter == 31) {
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
        }
        else if (counter == 32) {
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
        }
        else if (counter == 33) {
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
        }
        else if (counter == 34) {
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
        }
        else if (counter == 35) {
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
        }
        else if (counter == 36) {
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
        }
        else if (counter == 37) {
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
        }
        else if (counter ==38 ) {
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
        }
        else if (counter ==39 ) {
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
        }
        else if (counter == 40) {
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
            // Reaching question 40 cancels the countdown, so no timeout fires by itself on the
            // last question. A confirm restarts the countdown and ends the test once something is
            // ticked.
            countDownTimer.cancel();
        }
    }

    /**
     * Tick listeners, set up once in the test path. Each tap reads and writes the shared fields,
     * so the same listener serves every question. A tap swaps option n to its ticked button and
     * records n in arr1, arrResult, its tick flag, select and flag.
     */
    public void changeUnAnserToAnser() {
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                // strAns holds the last option touched; unticking sets it to "".
                strAns="1";
                ckpopup=true;
                select=true;
                flag++;
                // arrResult keeps this tick after the question is left, while imgChange empties
                // arr1 for the next question.
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());
            }
        });
        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                strAns="2";
                flag++;
                ckpopup2=true;
                select=true;
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());
            }
        });
        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                strAns="3";
                flag++;
                ckpopup3=true;
                select=true;
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());
            }
        });
        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                strAns="4";
                flag++;
                ckpopup4=true;
                select=true;
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());
            }
        });
    }

    /**
     * Unticking removes that option's entry from arr1 and its latest entry from arrResult, and
     * lowers flag. select is left as it is.
     */
    public void changeAserToUnAnser() {
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns="";
                ckpopup=false;
                flag--;
                if(arrResult.size()>0) {
                    // lastIndexOf finds the newest "1", which belongs to the current question
                    // because older questions sit earlier in the list. remove(int) then drops that
                    // position.
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if(arr1.size()>0) {
                    // A String argument picks remove(Object), which drops the first "1" rather
                    // than treating it as an index.
                    arr1.remove("1");
                    Log.e("arr1*",""+arr1.toString());
                }
            }
        });
        imgAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns2.setVisibility(View.GONE);
                imgUnAns2.setVisibility(View.VISIBLE);
                strAns="";
                ckpopup2=false;
                flag--;
                if(arrResult.size()>0) {
                    arrResult.remove(arrResult.lastIndexOf("2"));
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if(arr1.size()>0) {
                    arr1.remove("2");
                    Log.e("arr1*",""+arr1.toString());
                }
            }
        });
        imgAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns3.setVisibility(View.GONE);
                imgUnAns3.setVisibility(View.VISIBLE);
                strAns="";
                ckpopup3=false;
                flag--;
                if(arrResult.size()>0) {
                    arrResult.remove(arrResult.lastIndexOf("3"));
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if(arr1.size()>0) {
                    arr1.remove("3");
                    Log.e("arr1*",""+arr1.toString());
                }
            }
        });
        imgAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imgAns4.setVisibility(View.GONE);
                imgUnAns4.setVisibility(View.VISIBLE);
                strAns="";
                ckpopup4=false;
                flag--;
                if(arrResult.size()>0) {
                    arrResult.remove(arrResult.lastIndexOf("4"));
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if(arr1.size()>0) {
                    arr1.remove("4");
                    Log.e("arr1*",""+arr1.toString());
                }
            }
        });
    }

    /**
     * Binds the views and wires the buttons both modes use. It must run before anything else that
     * touches a view.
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
        LinBottomSec = findViewById(R.id.LinBottomSec);
        LinBottomSec1 = findViewById(R.id.LinBottomSec1);
        // Starting layout is question 1's: options 1 and 2 unticked, while options 3 and 4 and all
        // ticked buttons are hidden.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);
        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);
        pbProcessing = findViewById(R.id.pbProcessing);
        imgBack=findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i=new Intent(ctMain, ActivitySelectionSeries.class);
                // NEW_TASK together with CLEAR_TASK ends every activity in this task, this test
                // included, and opens series selection as the only one left.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |   Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
            }
        });
        backButton=findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() closes the screen without going through onBackPressed, so no result
                // screen opens.
                finish();
            }
        });
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funClearAnserCondition();
            }
        });
        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ratePopUp();
            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onPause is called directly to stop the countdown before the share chooser opens.
                // The activity's own onResume restarts it on return.
                onPause();
                // A fixed invitation text followed by a store link.
                message="أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n "+"https://play.google.com/store/apps/details?id=com.example.drivingapp";
                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown stops here, and the popup's OK or cancel restarts it.
                onPause();
                selectAnserPop(ctMain, countDownTimer,player);
            }
        });
    }

    /**
     * Sends message as plain text through the system chooser, which lets the user pick the app
     * that receives it.
     */
    public void shareMain(){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(sharingIntent, "شارك التطبيق على:"));
    }

    /**
     * Rating popup. It stops the countdown while open and restarts it on Back, a tap outside, the
     * close icon in test mode, or a failed store launch.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.activity_rate_popup);
        dialog.setCancelable(true);

        ImageView deleteRate=dialog.findViewById(R.id.deleteRate);
        Button rateButton=dialog.findViewById(R.id.rateButton);

        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the test path has a countdown, so in review mode, where countDownTimer is
                // null, the close icon only dismisses. dismiss() skips the cancel listener, which
                // is why start() is called here.
                if(position==0) {
                    dialog.dismiss();
                    countDownTimer.start();
                }else {
                    dialog.dismiss();
                }
            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: link opens the store page for this package; it needs an app that
                // handles that scheme, and without one the popup closes and the countdown goes on.
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(gotoPlayStore);
                } catch (ActivityNotFoundException e) {
                    // No app handled the link, so nothing paused the activity. onResume is called
                    // directly to restart the countdown that ratePopUp stopped.
                    onResume();
                }
                // When the store did open, the activity's own pause and resume handle the
                // countdown.
                dialog.dismiss();
            }
        });
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Red clear button. It unticks all ticked options of the current question at once and removes
     * them from arr1, picking the case by flag, the tick count. arrResult keeps those ticks, and
     * select stays true.
     */
    private void funClearAnserCondition() {

        // One tick: the first set flag in option order picks the button to reset, and arr1's last
        // entry, then its only one, is removed. If flag and the tick flags disagree, no case below
        // matches and nothing changes.
        if(flag==1) {
            if (select ==true && ckpopup==true) {
                if(arr1.size()>0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*",""+arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag=0;
                }
            } else if (select ==true && ckpopup2==true) {
                if(arr1.size()>0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*","" + arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (select ==true && ckpopup3==true) {
                if(arr1.size()>0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*","" + arr1.toString());
                    ckpopup3= false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }else if (select ==true && ckpopup4==true) {
                if(arr1.size()>0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*","" + arr1.toString());
                    ckpopup4= false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        }else if(flag==2) {
            if (ckpopup&&ckpopup2) {
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (ckpopup&&ckpopup3) {
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*","" + arr1.toString());
                    ckpopup = false;
                    ckpopup3 = false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (ckpopup&&ckpopup4) {
                if(arr1.size()>0) {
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
            } else if (ckpopup2&&ckpopup3) {
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*","" + arr1.toString());
                    ckpopup2= false;
                    ckpopup3 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (ckpopup2&&ckpopup4==true) {
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*","" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (ckpopup3&&ckpopup4) {
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*","" + arr1.toString());
                    ckpopup3 = false;
                    ckpopup4 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        } else if(flag==3) {
            if (ckpopup&&ckpopup2&&ckpopup3) {
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3=false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (ckpopup2&&ckpopup3&&ckpopup4) {
                if(arr1.size()>0) {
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
            } else if (ckpopup&&ckpopup2&&ckpopup4) {
                if(arr1.size()>0) {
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
            } else if (ckpopup&&ckpopup3&&ckpopup4) {
                if(arr1.size()>0) {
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
        } else if(flag==4) {
            if (ckpopup&&ckpopup2&&ckpopup3&&ckpopup4) {
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*",""+arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3 =false;
                    ckpopup4 =false;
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
     * Answer key for this series, 40 entries in question order. Two-answer questions list both
     * options smallest first, and one-answer questions pad with 0, the same form
     * setAnswerIntoArraylist builds.
     */
    public void correctAnswersOfQue(){
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        // Question 7 needs options 2 and 3 together. The user's entry comes out "[2, 3]" in either
        // tick order because arr1 is sorted first.
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 2]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        // Question 22 needs options 2 and 4, and it is one of the questions whose layout shows all
        // four options.
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[3, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
    }

    /**
     * Review layout for question pos. It loads the question's image, sets the "n/40" label, shows
     * only the ticked buttons of the key's options, then locks every option.
     */
    private void setCorrectAnser(int pos) {
        assetManager = getAssets();
        try
        {
            is = assetManager.open("s" + seriesNumber() + "/" + pos + ".class2");
            Bitmap bitmap1 = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap1);
            is.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        txtNoOfQue.setText(pos+ "/40");
        // The ticks are written out for each case rather than read from dataResultAnswer. For
        // example, pos 1 ticks option 2 to match "[2, 0]", and pos 8 ticks 1 and 2 to match "[1,
        // 2]", so a key change needs the same change here.
        if(pos==1){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==2){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==3){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==4){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==5){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==6){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==7){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==8){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==9){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==10){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==11){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==12){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==13){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==14){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==15){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==16){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==17){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==18){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==19){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==20){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==21){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==22){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        }else if(pos==23){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==24){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==25){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==26){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==27){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==28){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==29){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==30){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==31){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==32){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==33){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==34){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==35){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==36){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==37){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==38){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==39){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(pos==40){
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
     * Makes the review read-only. All eight option buttons stop taking taps, and the bottom bar is
     * swapped: LinBottomSec is hidden and LinBottomSec1 shown.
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
     * Help popup on how to confirm or clear a choice. OK, Back or a tap outside restarts the
     * countdown through onResume.
     */
    public void selectAnserPop(final Context ctMain, CountDownTimer countDownTimer, MediaPlayer player) {
        // Built the same way as notSelectedAnswerPopup. The caller has already stopped the
        // countdown with onPause.
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        final TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
        Button buttonOk = (Button) dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                onResume();
            }
        });
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onResume() {
        // start() runs the countdown again from the full 60 s, not from where it stopped. So a
        // pause, a popup or a visit to another app gives the current question a fresh minute, and
        // the bar jumps back on the first tick.
        super.onResume();
        if(countDownTimer!=null) {
            countDownTimer.start();
        }
    }
    @Override
    protected void onRestart() {
        // Runs when the activity returns from being stopped, before onStart and onResume.
        super.onRestart();
        if(countDownTimer!=null) {
            countDownTimer.start();
        }
    }
    @Override
    protected void onStop() {
        // Stops the countdown while the screen is not visible.
        super.onStop();
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
    }
    @Override
    protected void onPause() {
        // Also called directly by the popups and the share button to stop the countdown.
        super.onPause();
        if(countDownTimer!=null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the media player. In review mode no player was ever made, hence the null check.
        super.onDestroy();
        if(player!=null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen, and then ActivityResult opens with the key, arrResult, arr2
        // and level, the lists going as Serializable extras. The system back key also lands here,
        // so leaving mid-test sends fewer than 40 arr2 entries, and review mode sends empty ones.
        super.onBackPressed();
        Intent i=new Intent(ctMain, ActivityResult.class);
        i.putExtra("dataResultAnswer",dataResultAnswer);
        i.putExtra("arrResult",arrResult);
        i.putExtra("arr2",arr2);
        i.putExtra("level",strLevel);
        startActivity(i);
    }

}
