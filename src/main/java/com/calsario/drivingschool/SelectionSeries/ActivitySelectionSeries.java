/*
 * Shows the series labels from resources in a grid and maps a tapped position to the level class
 * at the same index. The tapped label travels as the "level" extra, and SeriesTest expects each
 * level to show it as its header.
 */
package com.calsario.drivingschool.SelectionSeries;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import com.calsario.drivingschool.Helper.BaseActivity;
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

/**
 * Grid of the 20 series. A tap opens that series' level with its label as the "level" extra, the
 * label and class pairing that ActivityResult uses.
 */
public class ActivitySelectionSeries extends BaseActivity {
    /**
     * The order here must match the series_labels array: position i opens LEVELS[i] with label i.
     * SeriesTest checks that 20 cells exist and that cell i opens series i + 1. A label array
     * longer than this table would make a tap past the twentieth cell throw
     * ArrayIndexOutOfBoundsException.
     */
    static final Class<?>[] LEVELS = {LevelFirst.class, LevelSecond.class, LevelThird.class, LevelFourth.class,
            LevelFIfth.class, LevelSixth.class, LevelSeventh.class, LevelEigth.class, LevelNineth.class,
            LevelTenth.class, LevelEleventh.class, LevelTwelth.class, LevelThirteenth.class, LevelFourteenth.class,
            LevelFifteenth.class, LevelSixteenth.class, LevelSeventeenth.class, LevelEighteenth.class,
            LevelNinteenth.class, LevelTwenteeth.class};
    Context ctxSeries;
    GridView grid_series;
    String[] ArraySeries;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_series);
        ctxSeries = ActivitySelectionSeries.this;
        getSupportActionBar().hide();

        ArraySeries = getResources().getStringArray(R.array.series_labels);
        grid_series = (GridView) findViewById(R.id.grid_series);
        // The grid's cell count is the label count, and each cell is a plain text row showing one
        // label.
        grid_series.setAdapter(new ArrayAdapter<>(ctxSeries, android.R.layout.simple_list_item_1, ArraySeries));
        grid_series.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same position indexes both arrays. For example, position 0 opens LevelFirst
                // with the first label, and position 19 opens LevelTwenteeth with the twentieth.
                Intent intent = new Intent(ctxSeries, LEVELS[position]);
                intent.putExtra("level", ArraySeries[position]);
                startActivity(intent);
            }
        });
    }
}
