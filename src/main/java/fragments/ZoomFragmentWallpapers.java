/*
 * The Wallpapers tile supplies tile_wallpapers and a WallpapersTouchListener, whose fragment field
 * WallpapersLaunchRunnable reads.
 */
package fragments;

import android.view.View;

import com.gekn.theme.meltdown.R;

public class ZoomFragmentWallpapers extends ZoomFragment {

    @Override
    int layout() {
        return R.layout.tile_wallpapers;
    }

    @Override
    View.OnTouchListener touchListener() {
        return new WallpapersTouchListener(this);
    }
}
