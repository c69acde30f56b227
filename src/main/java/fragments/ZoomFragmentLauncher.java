/*
 * The Launcher tile supplies tile_launcher and a LauncherTouchListener, and defines no handleClick
 * of its own.
 */
package fragments;

import android.view.View;

import com.gekn.theme.meltdown.R;

public class ZoomFragmentLauncher extends ZoomFragment {

    @Override
    int layout() {
        return R.layout.tile_launcher;
    }

    @Override
    View.OnTouchListener touchListener() {
        return new LauncherTouchListener(this);
    }
}
