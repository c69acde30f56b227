/*
 * Turns touches on a view into a press animation and a click for the fragment. Pressing sets the
 * scaleSpring end value to 1, lifting or cancelling sets it back to 0, and only lifting calls
 * handleClick.
 */
package fragments;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class AboutTouchListener implements View.OnTouchListener {
    final ZoomFragmentAbout fragment;

    AboutTouchListener(ZoomFragmentAbout fragment) {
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

                fragment.handleClick();

            // ACTION_UP has no break and continues into this case, so a release sets the end value
            // to 0 again after handleClick returns.
            case MotionEvent.ACTION_CANCEL:
                fragment.scaleSpring.setEndValue(0f);
                break;
        }

        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this listener.
        return true;

    }
}
