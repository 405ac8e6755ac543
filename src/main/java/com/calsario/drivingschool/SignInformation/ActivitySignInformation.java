/*
 * Lists the sign category labels from resources. A tap starts ActivitySignInfoSelection with the
 * tapped index as "pos" and its label as "strName".
 */
package com.calsario.drivingschool.SignInformation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calsario.drivingschool.Helper.BaseActivity;
import com.calsario.drivingschool.R;

/**
 * Lists the road-sign categories; a tap opens the signs of that category.
 */
public class ActivitySignInformation extends BaseActivity {
    Context ctxSignInfo;
    ListView listSignCategories;
    String[] categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_information);
        ctxSignInfo = ActivitySignInformation.this;
        getSupportActionBar().hide();

        // The list shows one row per entry of this array, so row positions match the array's
        // indexes.
        categories = getResources().getStringArray(R.array.sign_categories);
        listSignCategories = (ListView) findViewById(R.id.listSignCategories);
        listSignCategories.setAdapter(new ArrayAdapter<>(ctxSignInfo, android.R.layout.simple_list_item_1, categories));
        listSignCategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ctxSignInfo, ActivitySignInfoSelection.class);
                // Both the index and the label are sent, so the next screen gets the category's
                // position and its display name without looking either up again.
                intent.putExtra("pos", position);
                intent.putExtra("strName", categories[position]);
                startActivity(intent);
            }
        });
    }
}
