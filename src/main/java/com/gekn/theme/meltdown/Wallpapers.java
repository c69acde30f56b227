/*
 * Reuses the icon grid for the wallpapers array; a tap sets that image as the device wallpaper and
 * toasts the outcome.
 */
package com.gekn.theme.meltdown;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.IOException;

/**
 * The theme's wallpapers; a tap sets that one as the device wallpaper.
 */
public class Wallpapers extends AllIcons implements AdapterView.OnItemClickListener {

    @Override
    int drawableArray() {
        return R.array.wallpapers;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // grid exists only after the parent onCreate has built it, so the click listener is
        // attached afterwards.
        super.onCreate(savedInstanceState);
        grid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Success is the default; an IOException from WallpaperManager switches the toast to the
        // failure text.
        int message = R.string.wallpaper_set;
        try {
            WallpaperManager.getInstance(this).setResource(drawables.get(position));
        } catch (IOException e) {
            message = R.string.wallpaper_failed;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
