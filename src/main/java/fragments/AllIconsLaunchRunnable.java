/*
 * When run, builds an explicit Intent for the AllIcons activity from the fragment's activity and
 * starts it through the fragment.
 */
package fragments;

import android.content.Intent;

import com.gekn.theme.meltdown.AllIcons;

class AllIconsLaunchRunnable implements Runnable {
    final ZoomFragmentAllIcons fragment;

    AllIconsLaunchRunnable(ZoomFragmentAllIcons fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Intent allIcons = new Intent(fragment.getActivity(), AllIcons.class);
        fragment.startActivity(allIcons);
    }
}
