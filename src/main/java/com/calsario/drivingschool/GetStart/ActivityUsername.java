/*
 * Collects a user name, stores it under Contance.USER_NAME so the start screen later routes
 * straight to the menu, and opens Activity_Menu. A blank entry shows a toast and stays on this
 * screen. The activity is not finished, so back returns to it.
 */
package com.calsario.drivingschool.GetStart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calsario.drivingschool.Helper.Contance;
import com.calsario.drivingschool.Helper.Utility;
import com.calsario.drivingschool.Menu.Activity_Menu;
import com.calsario.drivingschool.R;

public class ActivityUsername extends AppCompatActivity {
    Context ctxUsername;
    EditText edtName;
    TextView txtLetsGo;
    String sName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_username);
        ctxUsername = ActivityUsername.this;
        getSupportActionBar().hide();
        edtName = (EditText)findViewById(R.id.edtName);
        txtLetsGo = (TextView)findViewById(R.id.txtLetsGo);

        txtLetsGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the latest typed text is used.
                sName = edtName.getText().toString();
                if(!Utility.isStringNullOrBlank(sName)){
                    Intent intent = new Intent(ctxUsername, Activity_Menu.class);
                    // The name is saved before the menu starts, so ActivityGetStart finds it on
                    // later taps.
                    Utility.setSharedPreference(ctxUsername, Contance.USER_NAME, sName);
                    // The name also goes to the menu as the "username" extra.
                    intent.putExtra("username", sName);
                    startActivity(intent);
                }else{
                    Toast.makeText(ctxUsername,"Please Enter the Name",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
