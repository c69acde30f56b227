/*
 * Opens the All icons and Wallpapers screens from their start screen tiles and checks what they
 * show and do. Each tile's recorded start intent is passed to Robolectric.buildActivity, because
 * Robolectric only records the start and does not create the activity.
 */
package com.gekn.theme.meltdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void allIconsTileShowsEveryIcon() {
        App.tap(App.tile(App.start(), R.id.tile_all_icons));
        App.step(100);
        GridView grid = Robolectric.buildActivity(AllIcons.class, App.nextStarted()).setup().get().grid;
        // The extra 100 ms lets the grid lay out its children, so all four image views exist.
        App.step(100);
        assertEquals(Arrays.asList(R.drawable.icon_phone, R.drawable.icon_mail, R.drawable.icon_camera,
                R.drawable.icon_browser), ((AllIcons) grid.getContext()).drawables);
        assertEquals(4, grid.getChildCount());
    }

    @Test
    public void wallpapersTileOpensAfter200msAndSetsTheTappedOne() {
        App.tap(App.tile(App.start(), R.id.tile_wallpapers));
        App.step(150);
        // Nothing is started at 150 ms, but something is by 250 ms.
        assertNull(App.nextStarted());
        App.step(100);
        GridView grid = Robolectric.buildActivity(Wallpapers.class, App.nextStarted()).setup().get().grid;

        // Position 1 is the second entry of the wallpapers array, expected to be wallpaper_ice.
        shadowOf(grid).performItemClick(1);
        assertTrue(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())
                .hasResourceWallpaper(R.drawable.wallpaper_ice));
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
    }
}
