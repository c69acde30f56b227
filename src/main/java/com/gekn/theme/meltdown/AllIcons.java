/*
 * Reads drawable resource ids from an array resource and shows them as images in an auto-fitting
 * grid. onCreate fills drawables through the overridable drawableArray() hook, then builds grid
 * with an adapter backed by that same list, so adapter positions and list indexes match.
 * Wallpapers relies on this by overriding the hook and reading both fields.
 */
package com.gekn.theme.meltdown;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of the drawables in the array resource drawableArray(): the theme's icons here.
 */
public class AllIcons extends Activity {
    final List<Integer> drawables = new ArrayList<>();
    GridView grid;

    int drawableArray() {
        return R.array.icons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypedArray array = getResources().obtainTypedArray(drawableArray());
        for (int i = 0; i < array.length(); i++) {
            // An entry that is not a resource reference is stored as 0, the default passed here.
            drawables.add(array.getResourceId(i, 0));
        }
        // All ids are copied into drawables before the TypedArray is recycled, so nothing reads it
        // afterwards.
        array.recycle();

        grid = new GridView(this);
        // AUTO_FIT puts in as many columns of grid_column width as the grid's width allows.
        grid.setNumColumns(GridView.AUTO_FIT);
        grid.setColumnWidth(getResources().getDimensionPixelSize(R.dimen.grid_column));
        grid.setAdapter(new ArrayAdapter<Integer>(this, 0, drawables) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled view is reused as is, and only its image is reset for the new
                // position.
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                image.setImageResource(getItem(position));
                return image;
            }
        });
        setContentView(grid);
    }
}
