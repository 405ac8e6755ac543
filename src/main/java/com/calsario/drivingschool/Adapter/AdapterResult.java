package com.calsario.drivingschool.Adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calsario.drivingschool.R;

import java.util.ArrayList;

/**
 * Result grid: one numbered cell per question of the answer key, green where the recorded answer
 * in arr2 equals the key's entry and red otherwise. dataResult is the tap log, not one entry per
 * question, so it does not decide the marking.
 */
public class AdapterResult extends BaseAdapter {
    Context ctx;
    ArrayList<String> dataResult, dataResultAnswer, arr2;

    public AdapterResult(Context ctx, ArrayList<String> dataResult, ArrayList<String> dataResultAnswer, ArrayList<String> arr2) {
        this.ctx = ctx;
        this.dataResult = dataResult;
        this.dataResultAnswer = dataResultAnswer;
        this.arr2 = arr2;
    }

    @Override
    public int getCount() {
        // The key sets the count, so every question gets a cell even when fewer answers were
        // recorded.
        return dataResultAnswer.size();
    }

    @Override
    public Object getItem(int position) {
        return dataResultAnswer.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView txtNumber = convertView == null ? new TextView(ctx) : (TextView) convertView;
        txtNumber.setGravity(Gravity.CENTER);
        txtNumber.setPadding(0, 24, 0, 24);
        txtNumber.setTextColor(ctx.getResources().getColor(R.color.text_light));
        txtNumber.setText(String.valueOf(position + 1));
        // Answers past the end of arr2 count as wrong, e.g. leaving after question 1 marks cells 2
        // to 40 red. Entries compare as whole strings: "[1, 2]" matches only "[1, 2]".
        boolean right = position < arr2.size() && arr2.get(position).equals(dataResultAnswer.get(position));
        txtNumber.setBackgroundResource(right ? R.color.answer_right : R.color.answer_wrong);
        return txtNumber;
    }
}
