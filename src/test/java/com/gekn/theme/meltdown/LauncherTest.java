/*
 * Exercises the launcher list. The tests open it from the start screen tile, check the order of
 * its entries, apply the theme in an installed launcher and fall back to the store page when a
 * launcher is missing. Apps are faked through App.install, and each test starts with a store app
 * that answers market VIEW intents.
 */
package com.gekn.theme.meltdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void storeAndStrictStarts() {
        IntentFilter store = new IntentFilter(Intent.ACTION_VIEW);
        store.addDataScheme("market");
        App.install("com.android.vending", store);
        // With checkActivities on, starting an intent that no installed activity answers throws
        // ActivityNotFoundException, so only the faked store and launchers resolve.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    /**
     * Builds LauncherMain with the given intent, which may be null, and returns its ListFragment's
     * list, found by android.R.id.list.
     */
    private static ListView list(Intent intent) {
        LauncherMain launchers = Robolectric.buildActivity(LauncherMain.class, intent).setup().get();
        return launchers.findViewById(android.R.id.list);
    }

    @Test
    public void launcherTileListsLaunchersAndAppliesInNova() {
        App.install("com.teslacoilsw.launcher", new IntentFilter("com.teslacoilsw.launcher.APPLY_ICON_THEME"));
        SupportActivity activity = App.start();
        App.tap(App.tile(activity, R.id.tile_launcher));
        App.step(150);
        // Nothing is started 150 ms after the tap, but something is by 250 ms, so the launch waits
        // for a time between the two.
        assertNull(App.nextStarted());
        App.step(100);
        ListView list = list(App.nextStarted());

        String names = "";
        for (int i = 0; i < list.getCount(); i++) {
            names += list.getItemAtPosition(i) + "|";
        }
        assertEquals("Apex|Nova|Aviate|ADW|Action Launcher|Smart Launcher|Next Launcher|GO Launcher|Holo Launcher|",
                names);

        // Position 1 is the second entry. Its app is installed with the apply action, so the theme
        // intent is started with this package as extra.
        shadowOf(list).performItemClick(1);
        Intent nova = App.nextStarted();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
        assertEquals("com.gekn.theme.meltdown",
                nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));
    }

    @Test
    public void missingLauncherOpensItsStorePage() {
        ListView list = list(null);
        // No launcher is installed in this test, so position 0 falls back to its store page and a
        // toast naming it.
        shadowOf(list).performItemClick(0);
        assertEquals("market://details?id=com.anddoes.launcher", App.nextStarted().getDataString());
        assertEquals("Apex Launcher is not installed", ShadowToast.getTextOfLatestToast());

        shadowOf(list).performItemClick(4);
        assertEquals("market://details?id=com.actionlauncher.playstore", App.nextStarted().getDataString());
        assertEquals("Action Launcher is not installed", ShadowToast.getTextOfLatestToast());

        // Position 3 also opens the store, but unlike positions 0 and 4 it is expected to finish
        // the launcher screen too.
        assertFalse(((LauncherMain) list.getContext()).isFinishing());
        shadowOf(list).performItemClick(3);
        assertEquals("market://details?id=org.adw.launcher", App.nextStarted().getDataString());
        assertTrue(((LauncherMain) list.getContext()).isFinishing());
    }

    @Test
    public void installedGoLauncherGetsTheThemeBroadcastAndStarts() {
        App.install("com.gau.go.launcherex", App.launcherEntry());
        ListView list = list(null);
        // Position 7's launcher is installed with a launcher entry. The test expects a theme
        // broadcast carrying this package, a start of that launcher and a success toast.
        shadowOf(list).performItemClick(7);

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the most recent broadcast is checked.
        Intent theme = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", theme.getAction());
        assertEquals("com.gekn.theme.meltdown", theme.getStringExtra("pkgname"));
        assertEquals("com.gau.go.launcherex", App.nextStarted().getComponent().getPackageName());
        assertEquals("Meltdown icons applied", ShadowToast.getTextOfLatestToast());
    }
}
