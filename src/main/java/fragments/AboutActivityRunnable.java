/*
 * When run, casts the fragment's activity to SupportActivity and calls showAbout on it; the
 * fragment must still be attached at that point.
 */
package fragments;

import com.gekn.theme.meltdown.SupportActivity;

class AboutActivityRunnable implements Runnable {
    final ZoomFragmentAbout fragment;

    AboutActivityRunnable(ZoomFragmentAbout fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((SupportActivity) fragment.getActivity()).showAbout();
    }
}
