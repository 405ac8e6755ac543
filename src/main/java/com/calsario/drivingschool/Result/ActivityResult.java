/*
 * Shows the results of a finished series as a grid and lets the user open a single question again,
 * replay the whole series, or return to series selection. onCreate reads the series label and
 * three string lists from the launching intent. If no results were recorded, it pads the result
 * list with zeros, one per answer. It then gives the lists to AdapterResult and wires the grid and
 * button listeners. Both gridPosition and replaySeries compare the stored label against twenty
 * fixed labels, numbered 1 to 20, to choose which level activity to start.
 */
package com.calsario.drivingschool.Result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.Adapter.AdapterResult;
import com.calsario.drivingschool.Helper.InterstitialAdManager;
import com.calsario.drivingschool.LevelFirst;
import com.calsario.drivingschool.Levels.LevelEighteenth;
import com.calsario.drivingschool.Levels.LevelEigth;
import com.calsario.drivingschool.Levels.LevelEleventh;
import com.calsario.drivingschool.Levels.LevelFIfth;
import com.calsario.drivingschool.Levels.LevelFifteenth;
import com.calsario.drivingschool.Levels.LevelFourteenth;
import com.calsario.drivingschool.Levels.LevelFourth;
import com.calsario.drivingschool.Levels.LevelNineth;
import com.calsario.drivingschool.Levels.LevelNinteenth;
import com.calsario.drivingschool.Levels.LevelSecond;
import com.calsario.drivingschool.Levels.LevelSeventeenth;
import com.calsario.drivingschool.Levels.LevelSeventh;
import com.calsario.drivingschool.Levels.LevelSixteenth;
import com.calsario.drivingschool.Levels.LevelSixth;
import com.calsario.drivingschool.Levels.LevelTenth;
import com.calsario.drivingschool.Levels.LevelThird;
import com.calsario.drivingschool.Levels.LevelThirteenth;
import com.calsario.drivingschool.Levels.LevelTwelth;
import com.calsario.drivingschool.Levels.LevelTwenteeth;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;

import java.util.ArrayList;

/**
 * The screen state is filled once in onCreate and then read by the click listeners and the two
 * navigation methods.
 */
public class ActivityResult extends AppCompatActivity {
    GridView result_grid_view;
    AdapterResult adapterResult;
    Button btnReplay, btnHome;
    /**
     * dataResult and dataResultAnswer come from the "arrResult" and "dataResultAnswer" extras, and
     * arr2 from the "arr2" extra. All three go to AdapterResult unchanged, except for the zero
     * padding of dataResult.
     */
    ArrayList<String> dataResult, dataResultAnswer, arr2;
    /**
     * Holds this activity so the anonymous listeners and the navigation methods can build intents
     * without qualifying the outer class.
     */
    Context ctxResult;
    String strResultPos0, strResultPos1;
    /**
     * The series label from the "level" extra. gridPosition and replaySeries call equals on it, so
     * the launching intent must supply it.
     */
    String strLevel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must contain result_grid_view, btnReplay and btnHome, because those ids are
        // looked up below.
        setContentView(R.layout.activity_result_gridview);
        ctxResult = this;
        // Hides the action bar that the AppCompat theme provides.
        getSupportActionBar().hide();
        // A missing "level" extra leaves this null, and the label is what both navigation paths
        // are chosen from.
        strLevel=getIntent().getStringExtra("level");
        // Appending "" lets the log call accept a null label and print it as the text "null".
        Log.e("strLevel",strLevel+"");

        // These casts are unchecked: each extra must have been put as a serializable ArrayList of
        // strings, or the cast fails here.
        dataResultAnswer = (ArrayList<String>)getIntent().getSerializableExtra("dataResultAnswer");
        dataResult = (ArrayList<String>)getIntent().getSerializableExtra("arrResult");
        arr2= (ArrayList<String>)getIntent().getSerializableExtra("arr2");
        // Calls toString on arr2 directly, so the "arr2" extra must be present when the activity
        // starts.
        Log.e("arr2",arr2.toString()+"");

        /* for empty game*/

        if(dataResult.size()==0){
            // When dataResult arrives empty, one "0" entry is added for each answer so the two
            // lists have the same length. For example, three answers and no results give
            // ["0","0","0"].
            for(int i =0;i<dataResultAnswer.size();i++) {
                dataResult.add(String.valueOf(0));
            }
        }

        result_grid_view= (GridView)findViewById(R.id.result_grid_view);
        btnReplay=(Button)findViewById(R.id.btnReplay);
        btnHome=(Button)findViewById(R.id.btnHome);

       // The adapter receives dataResult only after the padding above, so it never sees an empty
       // result list alongside a non-empty answer list.
       adapterResult = new AdapterResult(ctxResult, dataResult,dataResultAnswer,arr2);
        result_grid_view.setAdapter(adapterResult);
        result_grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the zero-based grid position together with the series label. gridPosition
                // turns the position into a one-based question number.
                gridPosition(position, strLevel);
            }
        });

        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to ActivitySelectionSeries rather than simply finishing this screen.
                Intent intent = new Intent(ctxResult, ActivitySelectionSeries.class);
                // NEW_TASK with CLEAR_TASK removes the activities already in the task, this one
                // included. The selection screen becomes the new root, so Back cannot return to
                // these results.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);


            }
        });
        btnReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label read in onCreate decides which level activity starts again from the
                // beginning.
                replaySeries(strLevel);
            }
        });


        /* interstitial ad */
        if(!InterstitialAdManager.showInterstitialAd()){
            // When showInterstitialAd reports that no ad was shown, a new load is started so an ad
            // may be ready later. The application context is passed so the load is not tied to
            // this activity.
            InterstitialAdManager.loadInterstitialAd(getApplicationContext());
        }

    }




    /**
     * Maps the series label to its level activity and opens it at the tapped question. The level
     * receives "level", the same label, and "pos", the position plus one. For example, tapping the
     * third cell gives position 2 and pos 3. No flags are set, so the level opens on top of this
     * screen and Back returns here. A label that matches none of the twenty branches starts
     * nothing.
     */
    private void gridPosition(int position, String level) {
        if (level.equals("السلسلة 1")) {
            // Series 1 uses LevelFirst, which is imported from the base package; series 2 to 20
            // use classes from the Levels package.
            Intent intent = new Intent(ctxResult, LevelFirst.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 2")){
            Intent intent = new Intent(ctxResult, LevelSecond.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);
        }  else if (level.equals("السلسلة 3")) {
            Intent intent = new Intent(ctxResult, LevelThird.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);

        }
        else if(level.equals("السلسلة 4")){
            Intent intent = new Intent(ctxResult, LevelFourth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);

        }else if (level.equals("السلسلة 5")) {
            // LevelFIfth is spelled this way in its import, and the reference must keep that exact
            // capitalisation.
            Intent intent = new Intent(ctxResult, LevelFIfth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);

        }
        else if(level.equals("السلسلة 6")){
            Intent intent = new Intent(ctxResult, LevelSixth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);

        }
        else if (level.equals("السلسلة 7")) {
            Intent intent = new Intent(ctxResult, LevelSeventh.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);

        }
        else if(level.equals("السلسلة 8")){
            // LevelEigth, LevelNineth, LevelTwelth, LevelNinteenth and LevelTwenteeth are
            // referenced exactly as their classes are imported.
            Intent intent = new Intent(ctxResult, LevelEigth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);

        }
        else if (level.equals("السلسلة 9")) {
            Intent intent = new Intent(ctxResult, LevelNineth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);

        }
        else if(level.equals("السلسلة 10")){
            Intent intent = new Intent(ctxResult, LevelTenth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);

        }else if (level.equals("السلسلة 11")) {
            Intent intent = new Intent(ctxResult, LevelEleventh.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);

        }
        else if(level.equals("السلسلة 12")){
            Intent intent = new Intent(ctxResult, LevelTwelth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);
        }
        else if (level.equals("السلسلة 13")) {
            Intent intent = new Intent(ctxResult, LevelThirteenth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 14")){
            Intent intent = new Intent(ctxResult, LevelFourteenth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);
        }
        else if (level.equals("السلسلة 15")) {
            Intent intent = new Intent(ctxResult, LevelFifteenth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 16")){
            Intent intent = new Intent(ctxResult, LevelSixteenth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);
        }
        else if (level.equals("السلسلة 17")) {
            Intent intent = new Intent(ctxResult, LevelSeventeenth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 18")){
            Intent intent = new Intent(ctxResult, LevelEighteenth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);
        }
        else if (level.equals("السلسلة 19")) {
            Intent intent = new Intent(ctxResult, LevelNinteenth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position + 1);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 20")){
            // Label 20 is the last one checked. Because equals compares whole strings, any other
            // text, including a label with extra spaces, falls through with no navigation.
            Intent intent = new Intent(ctxResult, LevelTwenteeth.class);
            intent.putExtra("level", level);
            intent.putExtra("pos", position+1);
            startActivity(intent);
        }
    }

    /**
     * Uses the same mapping from label to activity as gridPosition, but sends only "level" and no
     * "pos" extra, so the level starts without a chosen question. NEW_TASK with CLEAR_TASK makes
     * the level the root of a fresh task, so Back from it does not come back to these results. An
     * unmatched label starts nothing.
     */
    private void replaySeries(String level) {
        if (level.equals("السلسلة 1")) {
            Intent intent = new Intent(ctxResult, LevelFirst.class);
            // The flags are set before startActivity in every branch; without them, the old
            // results screen would stay beneath the replayed series.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 2")){
            Intent intent = new Intent(ctxResult, LevelSecond.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 3")){
            Intent intent = new Intent(ctxResult, LevelThird.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 4")){
            Intent intent = new Intent(ctxResult, LevelFourth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 5")){
            Intent intent = new Intent(ctxResult, LevelFIfth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 6")){
            Intent intent = new Intent(ctxResult, LevelSixth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 7")){
            Intent intent = new Intent(ctxResult, LevelSeventh.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 8")){
            Intent intent = new Intent(ctxResult, LevelEigth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 9")){
            Intent intent = new Intent(ctxResult, LevelNineth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 10")){
            Intent intent = new Intent(ctxResult, LevelTenth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 11")){
            // From series 11 onward the branches are identical in shape to the earlier ones; only
            // the target class differs.
            Intent intent = new Intent(ctxResult,LevelEleventh.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 12")){
            Intent intent = new Intent(ctxResult,LevelTwelth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 13")){
            Intent intent = new Intent(ctxResult,LevelThirteenth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 14")){
            Intent intent = new Intent(ctxResult,LevelFourteenth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 15")){
            Intent intent = new Intent(ctxResult,LevelFifteenth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 16")){
            Intent intent = new Intent(ctxResult,LevelSixteenth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 17")){
            Intent intent = new Intent(ctxResult,LevelSeventeenth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 18")){
            Intent intent = new Intent(ctxResult,LevelEighteenth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 19")){
            Intent intent = new Intent(ctxResult,LevelNinteenth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }
        else if(level.equals("السلسلة 20")){
            // The final branch. After it the method returns without a fallback, so the screen
            // stays open when no label matched.
            Intent intent = new Intent(ctxResult,LevelTwenteeth.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("level", level);
            startActivity(intent);
        }


    }

}
