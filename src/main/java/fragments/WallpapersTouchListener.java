/*
 * Animates the fragment's scaleSpring on press and, on release, defers the follow-up work to a
 * WallpapersLaunchRunnable instead of doing it inside onTouch. Cancelling only resets the spring.
 */
package fragments;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class WallpapersTouchListener implements View.OnTouchListener {
    final ZoomFragmentWallpapers fragment;

    WallpapersTouchListener(ZoomFragmentWallpapers fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    @SuppressWarnings("deprecation")
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.scaleSpring.setEndValue(1f);

                break;

            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                fragment.scaleSpring.setEndValue(0f);

                // Posts a WallpapersLaunchRunnable holding this listener to the current thread's
                // looper with a 200 ms delay; onTouch returns before it runs.
                new Handler().postDelayed(new WallpapersLaunchRunnable(this), 200);

            case MotionEvent.ACTION_CANCEL:
                fragment.scaleSpring.setEndValue(0f);
                break;
        }

        return true;

    }
}
