/*
 * The All icons tile: its handleClick posts an AllIconsLaunchRunnable to scaledView, so that work
 * runs from the view's queue after the current event.
 */
package fragments;

import android.view.View;

import com.gekn.theme.meltdown.R;

public class ZoomFragmentAllIcons extends ZoomFragment {

    @Override
    int layout() {
        return R.layout.tile_all_icons;
    }

    @Override
    View.OnTouchListener touchListener() {
        return new AllIconsTouchListener(this);
    }

    void handleClick() {
        scaledView.post(new AllIconsLaunchRunnable(this));
    }
}
