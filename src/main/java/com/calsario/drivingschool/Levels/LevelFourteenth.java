/*
 * Runs a timed 40-question quiz for one series. Each question shows a picture from the app assets,
 * plays its audio, and offers two to four option buttons that switch between an unselected and a
 * selected state. Confirming with the select image, or letting the one-minute CountDownTimer run
 * out, turns the current picks into a string such as "[2, 3]" in arr2 and moves to the next
 * question, while arrResult collects every raw pick. After question 40 is confirmed, onBackPressed
 * hands the answer key, arrResult and arr2 to ActivityResult; a positive "pos" extra instead shows
 * that one question with its correct options marked and disabled. The click listeners, the timer
 * callbacks and imgChange all share counter, arr1, flag and the ckpopup flags, and imgChange must
 * record arr1 before clearing it.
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
 * The activity's own onPause and onResume are also called directly from dialogs and the share
 * button to hold and restart the question timer, so they double as timer controls as well as
 * lifecycle callbacks.
 */
public class LevelFourteenth extends BaseActivity {
    ImageSwitcher imageSwitcher;
    AssetManager assetManager;
    ImageView img;
    /**
     * Reused for each question image: it is opened from assets, decoded into a bitmap and closed
     * inside the same try block.
     */
    InputStream is;
    /**
     * Number of the question on screen, from 1 to 40. It picks the image asset, the audio asset,
     * the option layout in changeOptions and the n/40 label, and it only goes up, by one per
     * confirmed answer or timeout.
     */
    int counter = 1;
    Button btnValider, imgAns1,imgAns2,imgAns3,imgAns4,imgUnAns1,imgUnAns2,imgUnAns3,imgUnAns4;
    ImageView imgBack, imgUnselectAnser, imgSelectAnser, imgQue, imgRating,imgShare;
    TextView txtNoOfQue, txtHead;
    /**
     * ckpopup to ckpopup4 tell whether options 1 to 4 are ticked on the current question. select
     * tells whether any option was tapped since the question appeared, and unlike the others it is
     * not cleared by a deselect or by funClearAnserCondition; imgChange resets all five.
     */
    boolean ckpopup,ckpopup2,ckpopup3,ckpopup4, select;
    String strImageAll,strLevel;
    Button backButton;
    CountDownTimer countDownTimer;
    /**
     * One minute per question; startTimer and setProgressBarValues both set it back to 60000
     * before using it.
     */
    private long timeCountInMilliSeconds = 60000;
    AnimateHorizontalProgressBar pbProcessing;
    /**
     * The activity itself, kept so inner listeners and dialogs can reach a context for views,
     * intents and assets.
     */
    Context ctMain;
    LinearLayout LinBottomSec,LinBottomSec1;
    /**
     * Val is set to 60 when a question's minute runs out and tells setAnswerIntoArraylist to store
     * that question as unanswered. position is the question number from the "pos" extra: 0 runs
     * the quiz, 1 to 40 shows that question's key.
     */
    int Val=0,position;
    /**
     * MediaPlayer for the current question's audio; playSound releases the previous one before it
     * creates the next.
     */
    MediaPlayer player;
    /**
     * strAns holds the digit of the option tapped last, or an empty string after a deselect;
     * message holds the share text, set right before shareMain runs.
     */
    String fileName,strAns,message;
    /**
     * arr2 gets one entry per finished question, such as "[2, 3]", in the same form as
     * dataResultAnswer so the two can be compared index by index.
     */
    ArrayList< String> arr2 =new ArrayList<String>();
    /**
     * arr1 holds the digits picked on the current question only; imgChange clears it after its
     * content has been copied into arr2.
     */
    ArrayList< String> arr1 =new ArrayList<String>();
    /**
     * Answer key filled by correctAnswersOfQue: entry i belongs to question i + 1.
     */
    ArrayList<String> dataResultAnswer = new ArrayList<>(40);
    /**
     * One entry per question reached, starting with "1", so its size equals the current question
     * number. The confirm handler uses that size to decide when the quiz ends: on question 40 it
     * holds 40 entries, so the next confirm goes to the results.
     */
    ArrayList<String> arrCount = new ArrayList<String>(39);
    /**
     * Every pick of the whole quiz in tap order, plus a "0" for each question that advanced
     * without a single tap; a deselect removes the latest matching digit.
     */
    ArrayList<String> arrResult = new ArrayList<String>();
    /**
     * Count of options ticked on the current question, raised on each select and lowered on each
     * deselect. funClearAnserCondition chooses the combination to clear from it, and
     * setAnswerIntoArraylist sets it back to 0 for the next question.
     */
    int flag=0;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initId looks up any view by id.
        setContentView(R.layout.activity_main);
        ctMain = this;
        getSupportActionBar().hide();
        // The key is filled first, before any path can reach onBackPressed, which passes it to
        // ActivityResult.
        correctAnswersOfQue();

        assetManager = getAssets();

        if (arrCount.size() > 0 && arrResult.size() > 0) {
            arrCount.clear();
            arrResult.clear();
        }

        // initId has to run before the timer, image or listeners are touched, since all of them
        // use view fields it assigns.
        initId();
        // Both extras are read once; strLevel becomes the header text and is later passed on to
        // the results.
        strImageAll = getIntent().getStringExtra("strImageAll");
        strLevel = getIntent().getStringExtra("level");
        // Registers question 1 as reached, so arrCount.size() starts at 1 and tracks counter from
        // here on.
        arrCount.add(String.valueOf(counter));
        Log.e("arrCount::", "" + arrCount.toString());
        bannerAdMob();
        txtHead.setText(strLevel);
        // A positive "pos" selects review mode for that question; a missing extra gives 0 and the
        // normal quiz.
        position = getIntent().getIntExtra("pos",0);
        if (position > 0) {
            Log.e("c:-", "" + position);
            if(countDownTimer!=null && player!=null) {
                countDownTimer.cancel();
                player.stop();

            }
            // Review mode shows the stored key for the chosen question without starting the timer,
            // audio or option listeners, so countDownTimer and player stay null. The lifecycle
            // methods check for null and ratePopUp checks position before touching them.
            setCorrectAnser(position);
        }
        else {
            // Quiz mode: countdown, option listeners and question 1's audio start before its image
            // loads. Question 1 keeps the option layout set in initId, because changeOptions only
            // runs from imgChange.
            startTimer();
            changeUnAnserToAnser();
            changeAserToUnAnser();
            playSound(counter);
            // The asset name is built from the question number, for example s14/quiz_14_1.class2
            // for question 1; a failed open is only logged and the ImageView keeps what it showed.
            try {
                is = assetManager.open("s14/" + "quiz_14_" + counter + ".class2");
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                img.setImageBitmap(bitmap);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // counter is 1 at this point, so the label reads 1/40.
            if (counter <= 40) {
                txtNoOfQue.setText(counter + "/" + "40");
            } else if (counter > 40) {
                counter--;
                txtNoOfQue.setText(counter + "/" + "40");
            }
        }

        // Confirm handler. It restarts the one-minute countdown first, then advances to the next
        // question, finishes the quiz, or asks for a pick.
        imgSelectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling before startTimer builds a new timer keeps the old one from firing
                // onFinish for a question that is already confirmed.
                countDownTimer.cancel();
                startTimer();
                if(arrCount.size() == 50 || arrCount.size() == 60 || arrCount.size() == 70) {
                    if (InterstitialAdManager.showInterstitialAd()==false){
                        InterstitialAdManager.loadInterstitialAd(LevelFourteenth.this);
                    }
                }
                // At least one option must be ticked right now; a question whose picks were all
                // deselected or cleared counts as unanswered here and brings up the prompt.
                if ((ckpopup == true || ckpopup2 == true || ckpopup3 == true || ckpopup4 == true)) {
                    // Below 40 reached questions the quiz moves on: counter goes up, the new
                    // number joins arrCount, and imgChange records this question into arr2 before
                    // showing the next.
                    if (arrCount.size() <= 39) {
                        // With select still false, a "0" goes into arrResult to mark a question
                        // that was never tapped.
                        if (select == false) {
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            arrResult.add(String.valueOf(0));
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        } else {
                            // A tapped question adds nothing to arrResult here; its digits went in
                            // as they were tapped.
                            counter++;
                            arrCount.add(String.valueOf(counter));
                            Log.e("arrCount::", "" + arrCount.toString());
                            Log.e("arrResult::", "" + arrResult.toString());
                            imgChange(counter);
                        }
                    } else if (arrCount.size() == 40) {
                        // Called directly because no imgChange follows the last question; without
                        // it arr2 would hold 39 entries instead of 40.
                        setAnswerIntoArraylist();
                        onBackPressed();
                    }
                } else if (ckpopup == false && ckpopup2 == false && ckpopup3 == false && ckpopup4 == false) {
                    // Nothing is ticked, so the user stays on the same question and gets a prompt;
                    // counter and the lists are left as they are.
                    notSelectedAnswerPopup();
                }
            }
        });

        // When showInterstitialAd reports false, an interstitial load is requested for this
        // activity.
        if (InterstitialAdManager.showInterstitialAd()==false){
            InterstitialAdManager.loadInterstitialAd(LevelFourteenth.this);
        }

    }

    /**
     * Turns this question's picks in arr1 into one string in the same form as the dataResultAnswer
     * entries, so results can compare them as plain strings. For example, arr1 ["2", "3"] gives
     * "[2, 3]", which equals the entry for question 7. One pick is padded with 0: ["1"] gives "[1,
     * 0]". No pick gives "[0, 0]". Four picks give "[1, 2, 3, 4]". arr1 is sorted first, so the
     * order of the taps does not matter.
     */
    public void setAnswerIntoArraylist(){
        // The tick count is reset for every question, so funClearAnserCondition only sees ticks on
        // the current question.
        flag=0;
        // Sorting makes tap order irrelevant: taps on 3 then 2 give arr1 ["3", "2"], sorted to
        // ["2", "3"], which gives "[2, 3]". The digits are single characters, so text order equals
        // number order.
        Collections.sort(arr1);
        // Val is 60 only after setProgressBarValues handled a timeout, so a question whose minute
        // ran out is stored as "[0, 0]" even if options were ticked; Val is then cleared for the
        // next question.
        if (Val == 60) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
            Val = 0;
        } else if (arr1.size() == 0) {
            arr2.add("[0, 0]");
            Log.e("arr2*:-", "" + arr2.toString());
        } else if (arr1.size() == 1) {
            // One pick is padded with 0 so it matches key entries such as "[1, 0]".
            arr2.add("[" + arr1.get(0) + ", 0]");
            Log.e("arr2*", "" + arr2.toString());

        } else if (arr1.size() == 2) {
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + "]");
            Log.e("arr2*", "" + arr2.toString());
        }
        else if (arr1.size() == 3) {
            // Three picks give three items, the same form as the key entry "[2, 3, 4]".
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + "]");
            Log.e("arr2*", "" + arr2.toString());
        }
        else if (arr1.size() == 4) {
            arr2.add("[" + arr1.get(0) + ", " + arr1.get(1) + ", " + arr1.get(2) + ", " + arr1.get(3) + "]");
            Log.e("arr2*", "" + arr2.toString());
        }
    }

    /**
     * Loads the banner in R.id.adView with a request that registers one test device id. The
     * listener overrides add nothing of their own, so a failed load leaves the quiz untouched.
     */
    public void bannerAdMob(){

        mAdView =(AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // loadAd runs before the listener is attached, so the listener only hears events that
        // arrive after this call returns.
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
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });
    }


    /**
     * Builds a new one-minute CountDownTimer for the current question and fills the progress bar.
     * The cast applies before the division, so max and progress are 60000 / 1000 = 60; each tick
     * then sets progress to the whole seconds left, e.g. 45 when 45999 ms remain.
     */
    public void startTimer() {
        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);

        // This replaces the countDownTimer reference, so a caller that already has a running timer
        // cancels it first, as the confirm handler does.
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                pbProcessing.setProgress((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the minute ends, setProgressBarValues refills the bar and moves on to the
                // next question.
                setProgressBarValues();
            }
        }.start();
        countDownTimer.start();
    }

    /**
     * Timeout path: refills the bar to 60, restarts the same timer object for a full minute and,
     * unless 40 questions have been reached, marks the question as timed out through Val and
     * advances the same way the confirm handler does.
     */
    private void setProgressBarValues() {
        timeCountInMilliSeconds = 1 * 60000;
        pbProcessing.setMax((int) timeCountInMilliSeconds / 1000);
        pbProcessing.setProgress((int) timeCountInMilliSeconds / 1000);
        // start() on the existing timer runs its whole minute again, so the next question gets a
        // fresh 60 seconds without a new object.
        countDownTimer.start();
         // With 40 reached questions nothing advances; only the bar and the timer are restarted.
         if (arrCount.size() <= 39) {
            // Val becomes 60 here, and setAnswerIntoArraylist, called from imgChange just below,
            // turns it into a "[0, 0]" entry for the timed-out question.
            Val = (int) timeCountInMilliSeconds / 1000;
            if (select == false) {
                // A question with no tap at all also gets a "0" in arrResult, keeping a mark for
                // it in the flat pick list.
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
     * Moves to question counter; the parameter shadows the field and carries the same value. It
     * records the finished question, resets the per-question pick state, then loads the new image,
     * label, option layout and audio.
     */
    public void imgChange(int counter) {
        // Must come before arr1.clear(): setAnswerIntoArraylist reads arr1 to build the arr2
        // entry, and after the clear it would store "[0, 0]" for every question.
        setAnswerIntoArraylist();
        arr1.clear();
        // All option flags and select are reset so the confirm handler asks for a new pick on the
        // new question.
        ckpopup = false;
        ckpopup2 = false;
        ckpopup3 = false;
        ckpopup4 = false;
        select = false;
        try {
            assetManager = getAssets();
            is = assetManager.open("s14/" + "quiz_14_" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        txtNoOfQue.setText(counter + "/" + "40");
        // changeOptions also starts this question's audio.
        changeOptions(counter);

    }

    /**
     * Plays the question's audio from assets, e.g. a14/quiz_s_14_7.mp3 for question 7. Each call
     * replaces the player: the old one is released first, then a fresh MediaPlayer is prepared
     * synchronously and started, so one question's audio plays at a time.
     */
    public void playSound(int counter) {
        // Releasing first frees the previous question's player before a new one is created.
        if(player!=null) player.release();
        player = new MediaPlayer();
        AssetFileDescriptor descriptor = null;
        try {
            player.stop();
            fileName = "a14/quiz_s_14_" + counter + ".mp3";

            // openFd returns a descriptor with a start offset and a length, which locate the asset
            // inside the package file for setDataSource.
            descriptor = ctMain.getAssets().openFd(fileName);
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // playback setup errors are ignored
        try {
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // The descriptor is closed once it has been handed to the player.
            descriptor.close();
        } catch (IllegalArgumentException e) {
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }

        try {
            // prepare() blocks until the audio is ready; start() follows right after.
            player.prepare();
        } catch (IllegalStateException e) {
        } catch (IOException e) {
        }

        player.start();
    }

    /**
     * Reuses the select_answer_popup layout, which selectAnserPop shows too, with the message for
     * a confirm made with no pick. Nothing but the timer changes, so the user stays on the same
     * question.
     */
    public void notSelectedAnswerPopup() {
        // The timer is held while the prompt is open and restarted from a full minute when OK,
        // Back or a tap outside closes it.
        onPause();
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No title and a transparent window background leave just the layout's own content on
        // screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        // Cancelable lets Back or an outside tap close the dialog, which then takes the cancel
        // listener path below.
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
        txtMssgSelection.setText("لم تجب على السؤال، قم بإختيار إجابة");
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
        // The width is set after show() so the dialog spans the screen width while its height
        // wraps the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * For questions 2 to 40, stops the current audio, starts this question's audio and shows as
     * many unselected option buttons as the question has, hiding every selected button. For
     * example question 2 shows options 1 and 2, question 7 shows 1 to 4 and question 14 shows 1 to
     * 3. Any other value, 1 included, changes nothing, and question 1's layout comes from initId.
     */
    public void changeOptions(int counter) {
        // Each branch hides the selected buttons, so picks from the previous question do not show
        // on the new one.
        if (counter == 2) {
            // Stopping first halts the previous audio; playSound then releases that player and
            // builds a new one.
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
            // Four-option questions show imgUnAns3 and imgUnAns4 as well.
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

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
            // Question 14 is the only one from 2 to 40 with three options, so the fourth button
            // stays hidden.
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);

        } else if (counter == 24) {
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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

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
            imgUnAns3.setVisibility(View.VISIBLE);
            imgUnAns4.setVisibility(View.VISIBLE);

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
            // Question 40 cancels the countdown after its audio starts, so it has no automatic
            // timeout until a timer is started again, as the confirm handler and onResume do.
            countDownTimer.cancel();
        }
    }

   /**
    * Tapping an unselected option selects it. Its digit is appended to both arrResult (the whole
    * quiz) and arr1 (this question only), and flag counts the tick. Each option has its own ckpopup
    * flag.
    */
   public void changeUnAnserToAnser() {
        // Option 1 listener; the other three repeat it with their own digit and ckpopup flag.
        imgUnAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swapping the two buttons hides the unselected one, so option 1 cannot be added
                // twice before it is deselected.
                imgAns1.setVisibility(View.VISIBLE);
                imgUnAns1.setVisibility(View.GONE);
                strAns = "1";
                // select stays true for the rest of the question even if this pick is undone
                // later.
                ckpopup = true;
                select = true;
                flag++;
                // arrResult is not split per question; a later deselect finds this entry by
                // searching from the end.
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
                flag++;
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
                flag++;
                ckpopup3 = true;
                select = true;
                arrResult.add(strAns);
                Log.e("arrResult::", "" + arrResult.toString());
                arr1.add(strAns);
                Log.e("arr1::", "" + arr1.toString());
            }
        });

        // Option 4 can only be tapped on questions that show imgUnAns4; on two- and three-option
        // questions the button stays hidden.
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
     * Tapping a selected option deselects it by removing this option's digit from arr1 and its
     * latest entry from arrResult, and lowers flag.
     */
    public void changeAserToUnAnser() {

        imgAns1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgAns1.setVisibility(View.GONE);
                imgUnAns1.setVisibility(View.VISIBLE);
                // strAns is emptied, not set back to another digit that may still be ticked.
                strAns = "";
                ckpopup = false;
                // Lowering flag keeps it equal to the number of options still ticked; ticking 1
                // and 3 and then deselecting 3 leaves flag at 1 with ckpopup true, the one-tick
                // case of funClearAnserCondition.
                flag--;
                if (arrResult.size() > 0) {
                    // lastIndexOf returns an index, so remove(int) drops the latest "1", which
                    // belongs to the current question; remove("1") would drop the earliest one,
                    // which could come from an earlier question.
                    arrResult.remove(arrResult.lastIndexOf("1"));
                    Log.e("arrResult::", "" + arrResult.toString());
                }
                if (arr1.size() > 0) {
                    // Here remove(Object) is used: arr1 holds this question's picks, so removing
                    // the first "1" removes the one this button added.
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
                    // Same latest-entry removal as option 1, with digit "2".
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
     * Binds every view field and sets the starting option layout for question 1. It also wires the
     * header buttons, which are live in both quiz and review mode.
     */
    public void initId() {
        btnValider = (Button) findViewById(R.id.btnValider);
        img = (ImageView) findViewById(R.id.img);
        imgBack = (ImageView) findViewById(R.id.imgBack);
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

        // Selected-state buttons start hidden; in review mode setCorrectAnser later shows the
        // correct ones.
        imgAns1.setVisibility(View.GONE);
        imgAns2.setVisibility(View.GONE);
        imgAns3.setVisibility(View.GONE);
        imgAns4.setVisibility(View.GONE);

        imgUnAns1.setVisibility(View.VISIBLE);
        imgUnAns2.setVisibility(View.VISIBLE);
        imgUnAns3.setVisibility(View.VISIBLE);
        // Question 1 has three options, so the fourth stays hidden; changeOptions takes over from
        // question 2.
        imgUnAns4.setVisibility(View.GONE);

        LinBottomSec = (LinearLayout) findViewById(R.id.LinBottomSec);
        LinBottomSec1 = (LinearLayout) findViewById(R.id.LinBottomSec1);
        // The progress bar must be bound before startTimer sets its max and progress.
        pbProcessing = (AnimateHorizontalProgressBar) findViewById(R.id.pbProcessing);
        imgBack = (ImageView) findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ctMain, ActivitySelectionSeries.class);
                // NEW_TASK with CLEAR_TASK starts the series list as the only activity of a fresh
                // task, so this quiz is dropped without showing results.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }
        });
        imgUnselectAnser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the current picks; funClearAnserCondition decides which tick combinations
                // it handles.
                funClearAnserCondition();


            }
        });
        backButton = (Button)findViewById(R.id.backButton);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // finish() closes the screen directly and skips onBackPressed, so no results screen
               // is opened.
               finish();
            }
        });
        imgRating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // ratePopUp holds the countdown while its dialog is open.
                ratePopUp();
            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onPause cancels the countdown before the share chooser opens; when the activity
                // comes back, onResume restarts the question's full minute.
                onPause();
                message = "أريد ان أشارك معك أفضل تطبيق لتعليم السياقة\n https://play.google.com/store/apps/details?id=com.example.drivinglessons";
                shareMain();
            }
        });

        imgQue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPause();
                // The countdown was held just above; the dialog's OK and cancel paths call
                // onResume to restart it.
                selectAnserPop(ctMain, countDownTimer, player);

            }
        });

    }

    /**
     * Sends message as plain text through the system chooser with an Arabic title; message must be
     * set before the call, as the share button does.
     */
    public void shareMain(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT,message);
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent,"شارك التطبيق على:"));
    }

    /**
     * Shows the help text in the select_answer_popup layout; closing it by OK, Back or an outside
     * tap runs onResume, which restarts the countdown held by the caller.
     */
    public void selectAnserPop(Context ctMain, final CountDownTimer countDownTimer, MediaPlayer player) {
        final Dialog dialog = new Dialog(ctMain);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_answer_popup);
        dialog.setCancelable(true);
        TextView txtMssgSelection = (TextView) dialog.findViewById(R.id.txtMssgSelection);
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
        // As in notSelectedAnswerPopup, the width is applied after show() so the dialog spans the
        // screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Rating dialog. onPause holds the countdown; the close icon restarts it in quiz mode only,
     * since in review mode no timer was created.
     */
    private void ratePopUp() {
        onPause();
        final Dialog dialogRate = new Dialog(ctMain);
        dialogRate.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogRate.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogRate.setContentView(R.layout.activity_rate_popup);
        dialogRate.setCancelable(true);

        ImageView deleteRate = (ImageView) dialogRate.findViewById(R.id.deleteRate);
        Button rateButton = (Button) dialogRate.findViewById(R.id.rateButton);
        deleteRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position 0 means quiz mode, where countDownTimer exists; in review mode it is
                // null, so only the dismiss runs.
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
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    onResume();
                }
                // The dialog is dismissed whether or not the store page opened.
                dialogRate.dismiss();
            }
        });
        // Back or an outside tap also restarts the countdown; onResume checks for null, so this
        // path works in review mode too.
        dialogRate.setOnCancelListener(d -> onResume());
        dialogRate.show();
        dialogRate.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Clears the current picks using the tick count in flag. Only the exact combination of selected
     * options listed for that count is reset. For two or more picks arr1 is emptied whole; for one
     * pick its last entry is removed. arrResult is not touched, and if no listed combination
     * matches, nothing changes.
     */
    private void funClearAnserCondition() {

        // With one tick the branches are checked in option order, so only the first selected option
        // found is cleared.
        if (flag == 1) {
            // select is left true by every branch, so after a clear the question no longer counts
            // as never tapped, and a timeout adds no "0" for it.
            if (ckpopup == true) {
                if (arr1.size() > 0) {
                    // With one tick arr1 has one entry, so removing the last one empties it; flag
                    // goes to 0 only when a branch matches.
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    imgAns1.setVisibility(View.GONE);
                    imgUnAns1.setVisibility(View.VISIBLE);
                    ckpopup = false;
                    flag=0;
                }
            } else if (ckpopup2 == true) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup2=false;
                    imgAns2.setVisibility(View.GONE);
                    imgUnAns2.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (ckpopup3 == true) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup3 = false;
                    imgAns3.setVisibility(View.GONE);
                    imgUnAns3.setVisibility(View.VISIBLE);
                    flag=0;
                }
            } else if (ckpopup4 == true) {
                if (arr1.size() > 0) {
                    arr1.remove(arr1.size() - 1);
                    Log.e("arr1*", "" + arr1.toString());
                    ckpopup4 = false;
                    imgAns4.setVisibility(View.GONE);
                    imgUnAns4.setVisibility(View.VISIBLE);
                    flag=0;
                }
            }
        } else if (flag == 2) {
            // Pairs are tried in the order 1+2, 1+3, 1+4, 2+3, 2+4, 3+4; ticks on 2 and 4 reach
            // the fifth branch, which empties arr1 and shows buttons 2 and 4 unselected again.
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
                }
            }
        } else if (flag == 3) {
            // Four triples are tried: 1+2+3, 2+3+4, 1+2+4, then 1+3+4; the first full match is
            // cleared.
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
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
                    flag=0;
                }
            }

        } else if (flag == 4) {
            // All four must be ticked, which can only happen on four-option questions.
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
                    flag=0;
                }
            }
        }
    }

    /**
     * Appends the 40 key strings in the setAnswerIntoArraylist format, one per question in order.
     * The seventh, "[2, 3]", means question 7 is right when exactly options 2 and 3 are picked.
     * Each call appends 40 more, and the shown code calls it once, from onCreate.
     */
    public void correctAnswersOfQue() {
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 0]");
        // Question 31 is the only key with three correct options.
        dataResultAnswer.add("[2, 3, 4]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 0]");
        dataResultAnswer.add("[1, 4]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
        dataResultAnswer.add("[1, 3]");
        dataResultAnswer.add("[2, 0]");
        dataResultAnswer.add("[2, 3]");
    }

    /**
     * Review mode for question counter: shows its image and label, hides every unselected button,
     * shows the selected buttons of the correct options, then disables them all through
     * optionDisable. The marked buttons mirror dataResultAnswer: question 9's key "[1, 4]" shows
     * imgAns1 and imgAns4. A number outside 1 to 40 only loads the image and label.
     */
    private void setCorrectAnser(int counter) {
        assetManager = getAssets();
        try {
            is = assetManager.open("s14/" + "quiz_14_" + counter + ".class2");
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            img.setImageBitmap(bitmap);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The label uses the same n/40 form as the quiz, e.g. 9/40 for position 9.
        txtNoOfQue.setText(counter + "/" + "40");
        if (counter == 1) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            // Question 1's key is "[2, 0]", so only imgAns2 is shown.
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        }  else if (counter == 2) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 3) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 4) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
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

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 8) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 9) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 13) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
            optionDisable();
        } else if (counter == 14) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 15) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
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
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 18) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 26) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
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
            // Question 31's key "[2, 3, 4]" marks three buttons.
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.VISIBLE);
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

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 38) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.VISIBLE);
            imgAns2.setVisibility(View.GONE);
            imgAns3.setVisibility(View.VISIBLE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 39) {
            imgUnAns1.setVisibility(View.GONE);
            imgUnAns2.setVisibility(View.GONE);
            imgUnAns3.setVisibility(View.GONE);
            imgUnAns4.setVisibility(View.GONE);

            imgAns1.setVisibility(View.GONE);
            imgAns2.setVisibility(View.VISIBLE);
            imgAns3.setVisibility(View.GONE);
            imgAns4.setVisibility(View.GONE);
            optionDisable();
        } else if (counter == 40) {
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
    }

    /**
     * Freezes the review screen: the eight option buttons are disabled so taps do nothing, and the
     * bottom bar LinBottomSec is swapped for LinBottomSec1.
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
     * Restarts the countdown for a full minute, since CountDownTimer.start() runs from the
     * duration it was built with; time is not resumed where it stopped. Also called directly when
     * dialogs close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Restarts the countdown when the activity returns from the stopped state; onResume follows in
     * the lifecycle and calls start() as well.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Cancels the countdown when the screen is no longer visible, so no question times out in the
     * background.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Cancels the countdown; called by the system and also directly before dialogs and the share
     * chooser open.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Stops and releases the most recent player; earlier ones were stopped in changeOptions and
     * released in playSound when they were replaced.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(player != null) {
            player.stop();
            player.release();
        }
    }
    /**
     * Ends the quiz, from the system Back key or from the confirm handler after question 40. super
     * finishes this activity, then ActivityResult starts with the answer key, the flat pick list
     * arrResult, the per-question strings arr2 and the level name; the ArrayLists travel as
     * Serializable extras.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent in =new Intent(ctMain, ActivityResult.class);
        in.putExtra("dataResultAnswer",dataResultAnswer);
        in.putExtra("arrResult",arrResult);
        // If Back is pressed mid-quiz, arr2 holds only the questions finished so far, for example
        // 12 entries once question 13 is on screen, while dataResultAnswer always holds 40.
        in.putExtra("arr2",arr2);
        in.putExtra("level",strLevel);
        startActivity(in);
    }
}
