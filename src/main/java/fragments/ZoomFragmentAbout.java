/*
 * The About tile: its handleClick posts an AboutActivityRunnable to scaledView, so that work runs
 * from the view's queue after the current touch event.
 */
package fragments;

import android.view.View;

import com.gekn.theme.meltdown.R;

public class ZoomFragmentAbout extends ZoomFragment {

    @Override
    int layout() {
        return R.layout.tile_about;
    }

    @Override
    View.OnTouchListener touchListener() {
        return new AboutTouchListener(this);
    }

    void handleClick() {
        scaledView.post(new AboutActivityRunnable(this));
    }
}
