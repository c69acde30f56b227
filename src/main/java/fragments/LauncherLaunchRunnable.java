package fragments;

import android.content.Intent;

import com.gekn.theme.meltdown.LauncherMain;

class LauncherLaunchRunnable implements Runnable {
    /**
     * Reaches the fragment through the touch listener that posted this runnable.
     */
    final LauncherTouchListener touchListener;

    LauncherLaunchRunnable(LauncherTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public void run() {
        // This runs 200 ms after release, so the fragment may have detached meanwhile, and
        // getActivity() is then null: nothing starts.
        if (touchListener.fragment.getActivity() == null) {
            return;
        }
        Intent launcher = new Intent(touchListener.fragment.getActivity(), LauncherMain.class);
        touchListener.fragment.startActivity(launcher);
    }
}
