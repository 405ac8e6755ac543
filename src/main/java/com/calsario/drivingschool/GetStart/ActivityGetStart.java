/*
 * Start screen: tapping the text plays a sound and opens the menu when a non-blank user name is
 * stored, or the name entry screen otherwise. One MediaPlayer is created in onCreate, used by each
 * tap and released in onDestroy. The activity is not finished, so back returns here.
 */
package com.calsario.drivingschool.GetStart;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;

public class ActivityGetStart extends BaseActivity {
    TextView txtGetStart;
    /**
     * Holds this activity; used for intents and preference lookups.
     */
    Context ctxGetStart;
    MediaPlayer mp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start);
        ctxGetStart = ActivityGetStart.this;
        getSupportActionBar().hide();

        // create() prepares the player for the raw sound so start() can be called directly.
        mp= MediaPlayer.create(getApplicationContext(),R.raw.car_alarm);

        txtGetStart = (TextView)findViewById(R.id.txtGetStart);
        txtGetStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.start();
                // The stored name decides the route; a blank or missing value sends the user to
                // ActivityUsername.
                String userName = Utility.getSharedPreferences(ctxGetStart, Contance.USER_NAME);
                if(!Utility.isStringNullOrBlank(userName)) {
                    Intent intent = new Intent(ctxGetStart, Activity_Menu.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(ctxGetStart, ActivityUsername.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy; the click listener relies on mp staying valid until
        // then.
        mp.release();
    }
}
