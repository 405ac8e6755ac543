/*
 * Supplies a grid with one ImageView per drawable resource id in signImages. The grid asks
 * getCount for the cell count, then calls getView for each visible position, which reuses the
 * recycled view when one is given and points it at that position's image.
 */
package com.calsario.drivingschool.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Grid of sign images: one cell per drawable id, showing that image.
 */
public class AdapterGridSignInfoSelection extends BaseAdapter {
    Context ctxAdapter;
    /**
     * The caller's list itself is held, so later changes to it reach the grid on its next redraw,
     * since getCount reads the size each time.
     */
    ArrayList<Integer> signImages;

    public AdapterGridSignInfoSelection(Context ctxAdapter, ArrayList<Integer> signImages) {
        this.ctxAdapter = ctxAdapter;
        this.signImages = signImages;
    }

    @Override
    public int getCount() {
        return signImages.size();
    }

    @Override
    public Object getItem(int position) {
        return signImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, because the ids in the list need not be unique.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on every recycled view having come from this adapter, which only ever
        // builds ImageViews.
        ImageView imgSign = convertView == null ? new ImageView(ctxAdapter) : (ImageView) convertView;
        imgSign.setImageResource(signImages.get(position));
        return imgSign;
    }
}
