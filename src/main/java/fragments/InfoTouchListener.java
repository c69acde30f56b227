/*
 * Press-and-release handling for the fragment's view. The scaleSpring targets 1 while a finger is
 * down and 0 once it lifts or the gesture is cancelled, and a lift also calls the fragment's
 * handleClick.
 */
package fragments;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class InfoTouchListener implements View.OnTouchListener {
    final ZoomFragmentInfo fragment;

    InfoTouchListener(ZoomFragmentInfo fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.scaleSpring.setEndValue(1f);

                break;

            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                fragment.scaleSpring.setEndValue(0f);

                // Called only on release, so a gesture cancelled by a parent animates back without
                // acting.
                fragment.handleClick();

            case MotionEvent.ACTION_CANCEL:
                fragment.scaleSpring.setEndValue(0f);
                break;
        }

        // Consuming ACTION_DOWN is what lets the later ACTION_UP reach this listener.
        return true;

    }
}
