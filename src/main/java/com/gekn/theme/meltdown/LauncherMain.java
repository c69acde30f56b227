package com.gekn.theme.meltdown;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Shows fragments.LauncherListFragment, the launchers this theme can be applied in.
 */
public class LauncherMain extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.launcher_main);
    }
}
