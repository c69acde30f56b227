/*
 * Drives the fragment's scaleSpring from touch state and converts a completed press into a click.
 * ACTION_DOWN springs toward 1, ACTION_UP springs back to 0 and calls handleClick, and
 * ACTION_CANCEL only springs back.
 */
package fragments;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class AllIconsTouchListener implements View.OnTouchListener {
    final ZoomFragmentAllIcons fragment;

    AllIconsTouchListener(ZoomFragmentAllIcons fragment) {
        this.fragment = fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // ACTION_MOVE and any action without a case leave the spring where it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.scaleSpring.setEndValue(1f);

                break;

            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                fragment.scaleSpring.setEndValue(0f);

                fragment.handleClick();

            case MotionEvent.ACTION_CANCEL:
                fragment.scaleSpring.setEndValue(0f);
                break;
        }

        return true;

    }
}
