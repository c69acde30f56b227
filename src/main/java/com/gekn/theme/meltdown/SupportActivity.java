/*
 * Sets the start layout, fills its pager with a single page, and can show an about dialog with the
 * installed version name. The pager adapter reports one page, so getItem is only asked for
 * position 0, and each call returns a new ViewPagerOneFragment.
 */
package com.gekn.theme.meltdown;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import viewpager.ViewPagerOneFragment;

/**
 * The start screen: a pager with the theme's welcome page above the six tiles of layout
 * activity_support.
 */
public class SupportActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        // The pager is looked up only after setContentView has inflated the layout that holds it.
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return new ViewPagerOneFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    public void showAbout() {
        String version;
        try {
            // If the package info lookup throws, the dialog shows "?" in place of the version
            // name.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        // The OK button has a null listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage(getString(R.string.about_version, version))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
