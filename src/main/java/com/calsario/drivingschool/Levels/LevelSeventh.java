/*
 * Runs a 40-question timed picture quiz for one series: each question shows an image and plays a
 * clip from the assets, the user picks one or more options, and the quiz moves on when the user
 * confirms or after 60 seconds. Picks for the question on screen collect in arr1, and
 * setAnswerIntoArraylist turns them into one arr2 entry in the same "[a, b]" form as the built-in
 * key dataResultAnswer. arrResult logs each pick as it happens, and arrCount counts the questions
 * shown. Confirming question 40, or pressing Back, hands the key, arrResult and arr2 to
 * ActivityResult through onBackPressed. A positive "pos" extra switches to review mode, which
 * shows that one question with its key options marked and all options disabled. The countdown is
 * cancelled in onPause and onStop and restarted in onResume, which the dialogs also call directly.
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
 * Question number n, from 1 to 40, is tied to the image asset s7/n.class2, the clip
 * a7/quiz_s_7_n.mp3, and index n-1 of dataResultAnswer.
 */
public class LevelSeventh extends BaseActivity {
    /**
     * Set to this activity in onCreate and used for dialogs, intents and asset access.
     */
    Context ctMain;
    LinearLayout LinBottomSec,LinBottomSec1;
    Button btnValider;
    /**
     * imgUnAnsN is the unselected button for option N and imgAnsN the selected one. A pick is
     * shown or undone by swapping which of the pair is visible, and options a question does not
     * use have both buttons hidden.
     */
    Button imgUnAns1,imgUnAns2,imgUnAns3,imgUnAns4,imgAns1,imgAns2,imgAns3,imgAns4;
    ImageView imgShare,imgRating,imgSelectAnser,imgUnselectAnser,imgQue;
    TextView txtHead,txtNoOfQue;
    Button backButton;

    /**
     * 1-based number of the question on screen, from 1 to 40. It is also used to build asset names
     * and the "n/40" label.
     */
    int counter=1;
    ImageView img,imgBack;
    /**
     * strLevel comes from the "level" extra, is shown as the heading, and is passed on to the
     * result screen.
     */
    String strImageAll,strLevel;
    String strAns;
    String fileName;

    MediaPlayer player;
    AssetManager assetManager;

    /**
     * ckpopup to ckpopup4 say whether options 1 to 4 are currently selected. select turns true on
     * any pick in the current question and is reset only by imgChange.
     */
    boolean ckpopup,ckpopup2,ckpopup3,ckpopup4,select;

    AnimateHorizontalProgressBar pbProcessing;
    CountDownTimer countDownTimer;

    /**
     * Countdown length in milliseconds, 60 * 1000 = 60000, which gives a progress bar of 60
     * one-second steps.
     */
    private long timeCountInMilliSeconds =60*1000;
    /**
     * Set to 60 by the timeout handler, then read and reset to 0 by setAnswerIntoArraylist when
     * the timed-out question is recorded.
     */
    int Val=0;
    /**
     * Taken from the "pos" extra. 0 means the normal quiz, and a positive value is the question
     * number to review.
     */
    int position;

    /**
     * One formatted answer per question the user has moved past, such as "[1, 3]" or "[0, 0]", in
     * question order.
     */
    ArrayList<String> arr2=new ArrayList<>();
    /**
     * Options picked for the question on screen, as "1" to "4", kept in pick order until
     * setAnswerIntoArraylist sorts them.
     */
    ArrayList<String> arr1=new ArrayList<>();
    /**
     * The answer key, filled with 40 entries by correctAnswersOfQue. The 40 here is only the
     * initial capacity.
     */
    ArrayList<String> dataResultAnswer=new ArrayList<String>(40);
    /**
     * Gets one entry per question shown, so on question 3 it holds ["1", "2", "3"]. Its size, not
     * counter, decides when to advance and when to finish.
     */
    ArrayList<String> arrCount=new ArrayList<String>(39);
    /**
     * Running log of picks across all questions, with "0" added for a question left without a
     * pick. Undoing an option removes its latest entry.
     */
    ArrayList<String> arrResult=new ArrayList<String>();
    private AdView mAdView;
    ImageSwitcher imageSwitcher;

    /**
     * Number of options picked on the current question. funClearAnserCondition uses it to choose
     * which set of selections to clear.
     */
    int flag=0;
    InputStream is;
    /**
     * Text handed to shareMain, set just before the share chooser opens.
     */
    String message;
    /**
     * Fills the key first, binds the views, then picks quiz mode or review mode from the "pos"
     * extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ctMain=this;
        getSupportActionBar().hide();
        correctAnswersOfQue();
        AssetManager assets=getAssets();
        // Both lists start empty on a new instance, so this clear only runs when both already hold
        // entries.
        if(arrCount.size()>0 && arrResult.size()>0){
            arrCount.clear();
            arrResult.clear();
        }
        // Must run before any view is used. It also lays out question 1 with two unselected
        // options.
        initId();
        strImageAll=getIntent().getStringExtra("strImageAll");
        strLevel=getIntent().getStringExtra("level");
        // Records question 1 as shown, so arrCount has size 1 while question 1 is on screen.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::",""+arrCount.toString());
        bannerAdMob();
        txtHead.setText(strLevel);
        position=getIntent().getIntExtra("pos",0);
        // Review mode: only the requested question is drawn. No countdown is started and no option
        // listeners are set in this branch.
        if(position>0){
            Log.e("c:-",""+position);
            if(countDownTimer!=null && player!=null){
                countDownTimer.cancel();
                player.stop();
            }
            // Draws question position with the key's options selected and all options disabled.
            setCorrectAnser(position);
        }else {
            // Quiz mode: starts the countdown, wires select and undo on the option buttons, then
            // plays clip 1 and loads image 1.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            try{
                // Loads image s7/1.class2. If opening it throws IOException, the stack trace is
                // printed and the image view keeps whatever it showed.
                is=assets.open("s7/"+counter+".class2");
                Bitmap bitmap=BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            }catch (IOException e){
                e.printStackTrace();
            }

            // counter is 1 here, so the label reads "1/40".
            if(counter<=40){
                txtNoOfQue.setText(counter+"/"+40);
            }else if(counter>40){
                counter=counter-1;
                txtNoOfQue.setText(counter+"/"+40);
            }
        }
       // Confirm button: when at least one option is selected, it records the current question and
       // moves on, or finishes after question 40.
       imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the running countdown and starts a new one, so the next question gets a
                // full 60 seconds.
                countDownTimer.cancel();
                startTimer();

                if(arrCount.size()==50||arrCount.size()==60||arrCount.size()==70){
                    if(!InterstitialAdManager.showInterstitialAd()) {
                        InterstitialAdManager.loadInterstitialAd(LevelSeventh.this);
                    }
                }
                // At least one option must be selected right now. Picks that were all undone leave
                // every flag false and lead to the prompt instead.
                if (ckpopup || ckpopup2 || ckpopup3 || ckpopup4){
                    // A size of 39 or less means question 1 to 39 is showing. For example, on
                    // question 5 arrCount holds 5 entries, counter becomes 6 and "6" is added.
                    if (arrCount.size() <= 39) {
                        if (!select) {
                            counter = counter + 1;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            // A "0" goes into arrResult when no pick was made on this question, so
                            // the question still leaves a mark in the log.
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            // imgChange first records the question being left into arr2, then
                            // loads question counter.
                            imgChange(counter);
                        } else {

                        counter = counter + 1;
                        arrCount.add(String.valueOf(counter));
                        Log.e("arrCount::",""+arrCount.toString());
                        Log.e("arrResult::",""+arrResult.toString());
                        imgChange(counter);
                        }
                    }else if(arrCount.size()==40){
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }



                }else if( !ckpopup && !ckpopup2 && !ckpopup3 && !ckpopup4) {
                    // No option is selected. The prompt pauses the countdown until it is closed.
                    notSelectedAnswerPopup();
                }






            }
        });

        // Tries to show an interstitial when the quiz opens. If none is shown, a load is requested
        // for later.
        if(!InterstitialAdManager.showInterstitialAd()) {
            InterstitialAdManager.loadInterstitialAd(LevelSeventh.this);
        }

    }

    /**
     * Finds the banner view and loads an ad request built with one test device registered. Every
     * listener callback is empty except onAdOpened, which only calls the superclass.
     */
    public void bannerAdMob(){
        mAdView=(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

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
            public void onAdOpened() {
                super.onAdOpened();

            }
        });

    }
    /**
     * Builds and starts a 60-second countdown that ticks once a second, and resets the progress
     * bar to full (max 60, progress 60).
     */
    public void startTimer() {
        timeCountInMilliSeconds=1 * 60 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // The new timer replaces the reference in countDownTimer, so later cancel and start calls
        // act on this instance.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {
            @Override
            public void onTick(long l) {
                // Shows the whole seconds left. For example, l = 45500 ms gives progress 45.
                pbProcessing.setProgress((int) (l / 1000));
            }
            @Override
            public void onFinish() {
                // When the minute runs out, setProgressBarValues refills the bar and moves on to
                // the next question.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }
    /**
     * Runs when the 60 seconds run out. It refills the bar, marks the timeout in Val for
     * setAnswerIntoArraylist, restarts the same timer for the next question, and advances. Nothing
     * advances and Val is not set once arrCount already holds 40 entries, that is, once the last
     * question is showing.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds=1 * 60 * 1000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // The same timer is restarted before advancing, so the next question gets a full 60
        // seconds.
        countDownTimer.start();
        if (arrCount.size() <= 39) {
            // 60000 / 1000 = 60. setAnswerIntoArraylist, reached through imgChange, sees Val == 60
            // and records "[0, 0]" for the timed-out question, whatever was picked.
            Val= (int) timeCountInMilliSeconds / 1000;
            if (!select) {
                // Adds a "0" to arrResult when the question timed out with no pick, as the confirm
                // handler does.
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
 * Turns the selections for the question being left (arr1) into one arr2 entry in the answer-key
 * format. For example, arr1 = ["2"] gives "[2, 0]", arr1 = ["1", "3"] gives "[1, 3]", and an empty
 * arr1 gives "[0, 0]". arr1 is sorted first, as in the key, so picking 3 and then 1 gives "[1, 3]".
 * flag is reset here, so the pick count for the next question starts from 0.
 */
public void setAnswerIntoArraylist() {
    flag=0;
    // The entries are single digits, so sorting them as strings gives numeric order: "1" < "2" <
    // "3" < "4".
    Collections.sort(arr1);
    // Timeout case: the question counts as "[0, 0]" even if arr1 holds picks. Val goes back to 0
    // so the next question is recorded from its picks.
    if (Val == 60) {
        arr2.add("[0, 0]");
        Log.e("arr2[]:-", "" + arr2.toString());
        Val = 0;
    } else {
        // arr1 holds at most four entries, because each option's unselected button hides once
        // tapped and shows again only when the pick is removed.
        if (arr1.size() == 0) {
            arr2.add("[0, 0]");
            Log.e("arr2[0]:-", "" + arr2.toString());
        } else if (arr1.size() == 1) {
            arr2.add("[" + arr1.get(0) + ", 0]");
            Log.e("arr2*", "" + arr2.toString());
        } else if (arr1.size() == 2) {
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + "]");
            Log.e("arr2*", "" + arr2.toString());

        } else if (arr1.size() == 3) {
            // Three or four picks give entries with three or four items, while every key entry has
            // two.
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]");
            Log.e("arr2*", "" + arr2.toString());
        } else if (arr1.size() == 4) {
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]");
            Log.e("arr2*", "" + arr2.toString());
        }
    }
}
    /**
     * Moves to question c. It records the question being left, clears its selection state, loads
     * image c, updates the label, and sets up the audio and option layout through changeOptions.
     */
    public void imgChange(int c){
        setAnswerIntoArraylist();
        // arr1 is cleared only after setAnswerIntoArraylist has read it. In the other order an
        // empty arr1 would record "[0, 0]".
        arr1.clear();
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        // Resets select so that moving on without a pick adds a "0" to arrResult for the new
        // question.
        select = false;

        try{
            assetManager=getAssets();
            // Opens image s7/c.class2. On IOException the previous question's image stays on
            // screen and the stack trace is printed.
            is=assetManager.open("s7/"+c+".class2");
            Bitmap bitmap=BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();

        }catch (IOException e){
        e.printStackTrace();
        }


        // For example, c = 7 shows "7/40".
        txtNoOfQue.setText(c+"/"+40);
        changeOptions(c);
    }
    /**
     * Plays the clip for question cc. It releases the previous player, creates a new one from
     * a7/quiz_s_7_cc.mp3, prepares it synchronously and starts it.
     */
    public void playSound(int cc){
        // Only one player is kept at a time. The old one is released before the field points to a
        // new instance.
        if(player!=null) player.release();
        player = new MediaPlayer();
        AssetFileDescriptor descriptor;
        try {
            player.stop();
            fileName="a7/quiz_s_7_"+cc+".mp3";
            // Opens the clip as an asset file descriptor. On IOException the trace is printed and
            // descriptor is set to null.
            descriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e) {
            e.printStackTrace();
            descriptor = null;
        }
        try {
            // The start offset and length select the clip's bytes inside the asset file. The
            // descriptor is closed once the player has taken its data source.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
        } catch (IllegalArgumentException | IllegalStateException | IOException e) {
        }
        try {
            // prepare runs synchronously on this thread. IllegalStateException and IOException
            // from it are caught and ignored, as are the set-up errors above.
            player.prepare();
        } catch (IllegalStateException | IOException e) {
        }
        player.start();
    }


    /**
     * onPause stops the countdown while the prompt is shown, and OK, Back or a tap outside restarts
     * it through onResume.
     */
    public void notSelectedAnswerPopup(){
        onPause();
        // Built on ctMain with no title and a transparent background, so only the
        // select_answer_popup layout is visible.
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // Cancelable, so Back or a tap outside closes the dialog and fires the cancel listener set
        // below.
        dialog.setCancelable(true);
        TextView txtMssgSelection=(TextView)dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");
        Button buttonOk=(Button)dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // dismiss does not fire the cancel listener, so OK restarts the countdown itself.
                onResume();
            }
        });
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        // The width is set after show so the dialog fills the screen width and wraps its height.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * For questions 2 to 40, restarts the audio with clip c and shows only the unselected buttons
     * that question uses, with every selected button hidden. Questions 4, 24 and 34 show four
     * options; 7, 12, 13, 17, 19, 20, 27 and 38 show three; the others show two. Any other c
     * changes nothing, and question 1's layout comes from initId.
     */
    public void changeOptions(int c){
        if(c==2){
            // Stops the current clip before playSound releases it and creates a new player.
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


        }else if(c==3){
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


        }else if(c==4){
            // Question 4 uses all four options. Its key entry "[1, 3]" expects options 1 and 3
            // together.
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


        }else if(c==5){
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



        }else if(c==6){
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


        }else if(c==7){
            player.stop();
            playSound(c);
            // Question 7 shows options 1 to 3. Its key entry is "[2, 3]".
            imgUnAns1.setVisibility(View.VISIBLE);
            imgUnAns2.setVisibility(View.VISIBLE);
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);


        }else if(c==8){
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


        }else if(c==9){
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


        }else if(c==10){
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



        }else if(c==11){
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


        }else if(c==12){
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


        }else if(c==13){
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



        }else if(c==14){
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


        }else if(c==15){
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


        }else if(c==16){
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


        }else if(c==17){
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



        }else if(c==18){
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


        }else if(c==19){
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


        }else if(c==20){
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


        }else if(c==21){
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



        }else if(c==22){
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


        }else if(c==23){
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


        }else if(c==24){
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



        }else if(c==25){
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


        }else if(c==26){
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


        }else if(c==27){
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



        }else if(c==28){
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


        }else if(c==29){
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


        }else if(c==30){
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


        }else if(c==31){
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

        }else if(c==32){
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


        }else if(c==33){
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



        }else if(c==34){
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


        }else if(c==35){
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


        }else if(c==36){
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


        }else if(c==37){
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

        }else if(c==38){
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


        } else if(c==39){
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


        }
        else if(c==40){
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
            // After question 40 is laid out the countdown is cancelled, so the last question has
            // no timeout while it is shown.
            countDownTimer.cancel();
        }
    }

    /**
     * Tapping an unselected option selects it: the pair's visibility swaps, its ckpopup flag and
     * select are set, flag goes up by one, and the option number is added to both arrResult and
     * arr1. For example, tapping 3 and then 1 leaves arr1 = ["3", "1"] and flag = 2.
     */
    public void changeUnAnserToAnser(){
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                ckpopup = true;
                select = true;
            // Counts picks on the current question. funClearAnserCondition reads this count.
            flag=flag+1;
                // arrResult keeps every pick from every question in order, while arr1 holds only
                // the current question's picks.
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());



            }
        });
        imgUnAns2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns2.setVisibility(View.VISIBLE);
                imgUnAns2.setVisibility(View.GONE);
                strAns = "2";
                flag=flag+1;
                ckpopup2 = true;
                select = true;

                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());




            }
        });
        imgUnAns3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns3.setVisibility(View.VISIBLE);
                imgUnAns3.setVisibility(View.GONE);
                strAns="3";
                flag=flag+1;
                ckpopup3=true;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());



            }
        });
        imgUnAns4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns4.setVisibility(View.VISIBLE);
                imgUnAns4.setVisibility(View.GONE);
                strAns="4";
                flag=flag+1;
                ckpopup4=true;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::",""+arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::",""+arr1.toString());



            }
        });

    }
    /**
     * Tapping a selected option undoes it. It removes that option's entry from arr1 and its latest
     * entry from arrResult, and lowers flag. It does not change select, so select stays true
     * after all picks are undone.
     */
    public void changeAserToUnAnser(){
        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                strAns = "";
                ckpopup = false;
                flag--;
                if(arrResult.size()>0){
                    // lastIndexOf finds the most recent "1". The current question's pick comes
                    // after all earlier questions' entries, so that pick is the one removed.
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if(arr1.size()>0) {
                    // arr1.remove(Object) drops the first "1". arr1 holds at most one, because
                    // option 1 can be picked once per question before it is undone.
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
                if(arrResult.size()>0){
                    // Same lookup as for option 1: the newest "2" belongs to the question on
                    // screen.
                    arrResult.remove(arrResult.lastIndexOf("2"));
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if(arr1.size()>0) {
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
                if(arrResult.size()>0){
                    // The newest "3" in arrResult is the pick on the current question.
                    arrResult.remove(arrResult.lastIndexOf("3"));
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if(arr1.size()>0) {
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
                if(arrResult.size()>0){
                    // The newest "4" in arrResult is the pick on the current question.
                    arrResult.remove(arrResult.lastIndexOf("4"));
                    Log.e("arrResult::",""+arrResult.toString());
                }
                if(arr1.size()>0) {
                    arr1.remove("4");
                    Log.e("arr1*", "" + arr1.toString());
                }

            }
        });
    }

    /**
     * Binds all views, shows question 1's starting layout (options 1 and 2 unselected, nothing
     * selected), and wires the back, clear, rate, share and help buttons.
     */
    public void initId(){
        btnValider=(Button)findViewById(R.id.btnValider);
        img=(ImageView)findViewById(R.id.img);
        imageSwitcher=(ImageSwitcher) findViewById(R.id.imageSwitcher);
        txtHead=(TextView)findViewById(R.id.txtHead);
        txtNoOfQue=(TextView)findViewById(R.id.txtNoOfQue);


        imgUnAns1=(Button)findViewById(R.id.imgUnAns1);
        imgUnAns2=(Button) findViewById(R.id.imgUnAns2);
        imgUnAns3=(Button) findViewById(R.id.imgUnAns3);
        imgUnAns4=(Button) findViewById(R.id.imgUnAns4);

        imgAns1=(Button)findViewById(R.id.imgAns1);
        imgAns2=(Button) findViewById(R.id.imgAns2);
        imgAns3=(Button) findViewById(R.id.imgAns3);
        imgAns4=(Button) findViewById(R.id.imgAns4);

        imgShare=(ImageView)findViewById(R.id.imgShare);
        imgUnselectAnser=(ImageView)findViewById(R.id.imgUnselectAnser);
        imgSelectAnser=(ImageView)findViewById(R.id.imgSelectAnser);
        imgQue=(ImageView)findViewById(R.id.imgQue);
        imgRating=(ImageView)findViewById(R.id.imgRating);


        // Every selected button starts hidden, so no option shows as picked before the user taps
        // one.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        // Options 3 and 4 start hidden because question 1 uses two options. changeOptions sets the
        // layout for later questions.
        imgUnAns3.setVisibility(View.GONE);
        imgUnAns4.setVisibility(View.GONE);

        LinBottomSec=(LinearLayout)findViewById(R.id.LinBottomSec);
        LinBottomSec1=(LinearLayout)findViewById(R.id.LinBottomSec1);
        // Progress bar driven by startTimer and setProgressBarValues in one-second steps.
        pbProcessing=(AnimateHorizontalProgressBar)findViewById(R.id.pbProcessing);

        imgBack=(ImageView)findViewById(R.id.imgBack);
        // Opens the series selection screen. FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK starts it in a
        // cleared task, so this quiz no longer stays on the back stack.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ctMain, ActivitySelectionSeries.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the current question's selections in one go, with the set chosen by
                // flag.
                funClearAnserCondition();

            }
        });
        backButton=(Button)findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish closes the quiz without going through onBackPressed, so no result screen
                // opens.
                finish();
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
                // Cancels the countdown before the share chooser opens. The countdown starts again
                // when this activity's onResume runs.
                onPause();
                message="أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n https://play.google.com/store/apps/details?id=com.example.quizapp";

                shareMain();
            }
        });
        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown stays cancelled while the help dialog is open. The dialog's OK and
                // cancel handlers restart it.
                onPause();
                selectAnserPop(ctMain,countDownTimer,player);
            }
        });
    }

    /**
     * Sends message as plain text through the system chooser, so the user picks the receiving app.
     */
    public void shareMain() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, message);

       startActivity(Intent.createChooser(share, "شارك التطبيق على:"));
    }

    /**
     * Shows a help dialog on ctx with the same popup layout used by notSelectedAnswerPopup. OK,
     * Back or a tap outside calls onResume, which restarts the countdown.
     */
    public void selectAnserPop(Context ctx, CountDownTimer countDownTimer,MediaPlayer player){
        final Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection=(TextView)dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("إختر الإجابة وإضفط على الزر الاخضر لتأكيد الاجابة او الزر الأحمر لإلغاء الاختيار");
        Button buttonOk=(Button)dialog.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // dismiss does not fire the cancel listener, so OK restarts the countdown here.
                onResume();

            }
        });
        dialog.setOnCancelListener(d -> onResume());
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
    /**
     * Pauses the countdown and shows the rating dialog. Closing it by its close icon, by Back or
     * by tapping outside resumes the quiz, and the rate button opens the app's store page.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);
        final ImageView deleteRate = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        final Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);
        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Only quiz mode (position 0) has a countdown to restart. In review mode startTimer
               // is not called, so countDownTimer stays null.
               if (position==0){
                   dialogRate.dismiss();
                   countDownTimer.start();

               }else {
                   dialogRate.dismiss();

               }

            }
        });
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens this app's page through the market URI scheme, built from the running
                    // package name.
                    ctMain.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + ctMain.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // No app can handle the store URI, so the quiz resumes with a restarted
                    // countdown instead.
                    onResume();
                }
                // The dialog is dismissed whether or not the store opened.
                dialogRate.dismiss();
            }
        });

        // Back or a tap outside counts as cancel and restarts the countdown through onResume.
        dialogRate.setOnCancelListener(d -> onResume());
        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Clears the current question's selections in one step. flag gives how many are picked, and
     * the ckpopup flags say which. Each branch empties or trims arr1, resets the matching flags
     * and buttons, and sets flag to 0. arrResult and select are left as they are. For example,
     * picks 2 and 4 give flag 2 and take the ckpopup2 && ckpopup4 branch. With flag 0 nothing
     * happens.
     */
    private void funClearAnserCondition() {

        // With one pick, arr1 has a single entry, so removing its last element empties it.
        if(flag==1){
            if (ckpopup) {

                if(arr1.size()>0) {
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag=0;
                }

            }else if(ckpopup2){
                if(arr1.size()>0) {
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }else if(ckpopup3){

                if(arr1.size()>0) {
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }else if(ckpopup4){
                if(arr1.size()>0) {
                    arr1.remove(arr1.size()-1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }


        }else if(flag==2){
            // With two picks, exactly one of the six pairs below matches, and arr1 is emptied as a
            // whole.
            if(ckpopup && ckpopup2){
                if(arr1.size()>0) {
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


            }else if(ckpopup && ckpopup3){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup3= false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }else if(ckpopup && ckpopup4){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup4= false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }else if(ckpopup2 && ckpopup3){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup3= false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup2 && ckpopup4){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup4= false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
            else if(ckpopup3 && ckpopup4){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    ckpopup4= false;
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }

        }
        else if(flag==3){
            // Three picks: the four branches cover every set of three options out of four.
            if(ckpopup && ckpopup2 && ckpopup3){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3= false;
                    imgAns1.setVisibility(View.GONE);
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);

                    imgUnAns1.setVisibility(View.VISIBLE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }else if(ckpopup2 && ckpopup3 && ckpopup4){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2 = false;
                    ckpopup3= false;
                    ckpopup4 = false;
                    imgAns2.setVisibility(View.GONE);
                    imgAns3.setVisibility(View.GONE);
                    imgAns4.setVisibility(View.GONE);

                    imgUnAns2.setVisibility(View.VISIBLE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }else if(ckpopup && ckpopup2 && ckpopup4){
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

            }
            else if(ckpopup && ckpopup3 && ckpopup4){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup3= false;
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
        else if(flag==4){
            // Four picks means every option is selected, so all four pairs go back to unselected.
            if(ckpopup && ckpopup2 && ckpopup3 && ckpopup4){
                if(arr1.size()>0) {
                    arr1.clear();
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup = false;
                    ckpopup2 = false;
                    ckpopup3= false;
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
     * Fills the answer key in question order, so index 0 is question 1 and index 39 is question
     * 40. Each entry has two sorted items, and the second is 0 when only one option is correct.
     * For example, "[2, 0]" means option 2 alone and "[1, 3]" means options 1 and 3.
     */
    public void correctAnswersOfQue(){
        dataResultAnswer.add("[2, 0]"); //s-1
        dataResultAnswer.add("[1, 0]"); //s-2
        dataResultAnswer.add("[2, 0]"); //s-3
        dataResultAnswer.add("[1, 3]"); //s-4
        dataResultAnswer.add("[2, 0]"); //s-5
        dataResultAnswer.add("[2, 0]"); //s-6
        dataResultAnswer.add("[2, 3]"); //s-7
        dataResultAnswer.add("[2, 0]"); //s-8
        dataResultAnswer.add("[2, 0]"); //s-9
        dataResultAnswer.add("[1, 0]"); //s-10
        dataResultAnswer.add("[1, 0]"); //s-11
        dataResultAnswer.add("[3, 0]"); //s-12
        dataResultAnswer.add("[3, 0]"); //s-13
        dataResultAnswer.add("[2, 0]"); //s-14
        dataResultAnswer.add("[2, 0]"); //s-15
        dataResultAnswer.add("[1, 0]"); //s-16
        dataResultAnswer.add("[2, 0]"); //s-17
        dataResultAnswer.add("[2, 0]"); //s-18
        dataResultAnswer.add("[2, 0]"); //s-19
        dataResultAnswer.add("[2, 3]"); //s-20
        dataResultAnswer.add("[2, 0]"); //s-21
        dataResultAnswer.add("[1, 0]"); //s-22
        dataResultAnswer.add("[1, 0]"); //s-23
        dataResultAnswer.add("[1, 3]"); //s-24
        dataResultAnswer.add("[1, 2]"); //s-25
        dataResultAnswer.add("[1, 0]"); //s-26
        dataResultAnswer.add("[3, 0]"); //s-27
        dataResultAnswer.add("[2, 0]"); //s-28
        dataResultAnswer.add("[2, 0]"); //s-29
        dataResultAnswer.add("[2, 0]"); //s-30

        dataResultAnswer.add("[1, 2]"); //s-31
        dataResultAnswer.add("[2, 0]"); //s-32
        dataResultAnswer.add("[1, 0]"); //s-33
        dataResultAnswer.add("[1, 3]"); //s-34
        dataResultAnswer.add("[2, 0]"); //s-35
        dataResultAnswer.add("[2, 0]"); //s-36
        dataResultAnswer.add("[2, 0]"); //s-37
        dataResultAnswer.add("[2, 3]"); // s-38
        dataResultAnswer.add("[1, 0]"); //s-39
        dataResultAnswer.add("[2, 0]"); //s-40

    }
    /**
     * Review display for question c: loads its image and label, shows as selected exactly the
     * options in its key entry, hides all unselected buttons, and then disables input through
     * optionDisable.
     */
    private void setCorrectAnser(int c) {
        try{
            assetManager=getAssets();
            is=assetManager.open("s7/"+c+".class2");
            Bitmap bitmap=BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();

        }catch (IOException e){
            e.printStackTrace();
        }
        txtNoOfQue.setText(c+"/"+40);
        // Question 1's key entry is "[2, 0]", so only option 2 shows as selected.
        if(c==1){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
           optionDisable();
        }else if(c==2){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();


        }else if(c==3){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==4){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            // Question 4's key entry is "[1, 3]", so options 1 and 3 show as selected together.
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==5){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==6){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==7){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==8){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==9){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==10){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==11){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==12){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==13){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==14){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==15){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==16){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==17){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }else if(c==18){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==19){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==20){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==21){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==22){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==23){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==24){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==25){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            // Question 25's key entry is "[1, 2]", shown as options 1 and 2 selected.
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==26){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==27){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==28){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==29){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==30){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==31){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==32){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==33){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==34){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==35){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==36){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==37){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==38){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==39){
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);
            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();

        }else if(c==40){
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
     * Turns off taps on all eight option buttons, so review mode cannot change what is shown, and
     * swaps the bottom bar from LinBottomSec to LinBottomSec1.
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
     * CountDownTimer.start runs the countdown from its full length. After any pause, or after a
     * dialog calls this method, the question gets a fresh 60 seconds rather than the time it had
     * left.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // In review mode no countdown was created, so this check skips it.
        if (countDownTimer!=null){
                countDownTimer.start();

        }


    }

    /**
     * Runs when the activity comes back after being stopped, starting the countdown from its full
     * length.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDownTimer!=null){
            countDownTimer.start();
        }
    }

    /**
     * Leaving the screen cancels the countdown, so no question times out while the quiz is not
     * visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer!=null){
            countDownTimer.cancel();

        }
    }

    /**
     * Cancels the countdown. It is called directly by the share, help, rate and no-selection
     * handlers, as well as by the system.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer!=null){
            countDownTimer.cancel();

        }

    }

    /**
     * Only the last player created by playSound is referenced, so this is the one stopped and
     * released.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null ) {
            player.stop();
            player.release();
        }
    }

    /**
     * Besides the system Back key, the confirm handler calls this after question 40. The
     * superclass call finishes this activity, and then the results screen opens with the key, the
     * pick log, the per-question answers and the level.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent=new Intent(ctMain,ActivityResult.class);
        intent.putExtra("dataResultAnswer",dataResultAnswer);
        intent.putExtra("arrResult",arrResult);
        // arr2 holds only the questions already moved past. The question-40 path records its last
        // answer just before calling this method.
        intent.putExtra("arr2",arr2);
        intent.putExtra("level",strLevel);




        startActivity(intent);

    }
}
