package fragments;

import android.content.Intent;

import com.gekn.theme.meltdown.Wallpapers;

/**
 * Starts the Wallpapers activity from the fragment held by the given touch listener. If that
 * fragment has no activity when run() is called, nothing is started.
 */
class WallpapersLaunchRunnable implements Runnable {
    final WallpapersTouchListener touchListener;

    WallpapersLaunchRunnable(WallpapersTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        if (touchListener.fragment.getActivity() == null) {
            return;
        }
        Intent wallpapers = new Intent(touchListener.fragment.getActivity(), Wallpapers.class);
        touchListener.fragment.startActivity(wallpapers);
    }
}
