/*
 * Shows a welcome line with the user's name and wires three buttons, each of which starts one
 * screen: the series list, the road-sign categories or the consent settings. The name is the
 * intent's "username" extra when that is non-blank, else the one saved under Contance.USER_NAME.
 */
package com.calsario.drivingschool.Menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calsario.drivingschool.GDPR.ConsentSettingsActivity;
import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.R;
import com.calsario.drivingschool.SelectionSeries.ActivitySelectionSeries;
import com.calsario.drivingschool.SignInformation.ActivitySignInformation;

/**
 * Main menu: greets the user by name and opens the app's sections.
 */
public class Activity_Menu extends BaseActivity {
    Context ctxMenu;
    TextView txtUserName;
    Button btnSeries, btnSignInfo, btnSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ctxMenu = Activity_Menu.this;
        getSupportActionBar().hide();

        // The name comes from the name prompt's "username" extra, else from the saved name.
        String userName = getIntent().getStringExtra("username");
        // Blank also covers whitespace-only text, since the check trims first. If nothing was
        // saved either, userName stays null and the welcome string is formatted with that.
        if (Utility.isStringNullOrBlank(userName)) {
            userName = Utility.getSharedPreferences(ctxMenu, Contance.USER_NAME);
        }
        txtUserName = (TextView) findViewById(R.id.txtUserName);
        // The welcome string takes the name as its single format argument.
        txtUserName.setText(getString(R.string.welcome, userName));

        btnSeries = (Button) findViewById(R.id.btnSeries);
        // No button calls finish, so the menu stays under each screen it opens. AppStart relies on
        // this when it taps all three buttons on the same menu.
        btnSeries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ctxMenu, ActivitySelectionSeries.class));
            }
        });

        btnSignInfo = (Button) findViewById(R.id.btnSignInfo);
        btnSignInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ctxMenu, ActivitySignInformation.class));
            }
        });

        btnSettings = (Button) findViewById(R.id.btnSettings);
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ctxMenu, ConsentSettingsActivity.class));
            }
        });
    }
}
