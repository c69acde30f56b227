/*
 * Animates the fragment's scaleSpring on press and, on release, schedules a LauncherLaunchRunnable
 * built from this listener instead of acting at once. Cancelling only resets the spring.
 */
package fragments;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

class LauncherTouchListener implements View.OnTouchListener {
    final ZoomFragmentLauncher fragment;

    LauncherTouchListener(ZoomFragmentLauncher fragment) {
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

                // The no-argument Handler binds to the looper of the thread delivering the touch,
                // so the runnable runs there about 200 ms later; that constructor is why
                // deprecation is suppressed.
                new Handler().postDelayed(new LauncherLaunchRunnable(this), 200);

            case MotionEvent.ACTION_CANCEL:
                fragment.scaleSpring.setEndValue(0f);
                break;
        }

        return true;

    }
}
