/*
 * Checks the start screen as a user sees it: the texts shown, the press-and-release scaling of all
 * six tiles, and the dialogs of the About and Info tiles. Each test begins with App.start, which
 * pauses the choreographer and steps 100 ms so the screen has settled.
 */
package com.gekn.theme.meltdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void showsThePagerPageAndSixTiles() {
        SupportActivity activity = App.start();
        // Texts come in layout order: first the pager page's title and welcome line, then the six
        // tile labels.
        assertEquals("Meltdown|Welcome! Pick a tile below to apply the icons, browse them or ask for more.|"
                        + "Launcher|All icons|Wallpapers|Request|About|Info|",
                App.texts(activity.findViewById(android.R.id.content)));
    }

    @Test
    public void eachTileShrinksWhilePressedAndSpringsBack() {
        SupportActivity activity = App.start();
        for (int id : new int[] {R.id.tile_launcher, R.id.tile_all_icons, R.id.tile_wallpapers,
                R.id.tile_request, R.id.tile_about, R.id.tile_info}) {
            View tile = App.tile(activity, id);
            App.touch(tile, MotionEvent.ACTION_DOWN);
            // A second lets the spring settle at 1, which the scale listener maps to 0.5.
            App.step(1000);
            assertEquals(0.5f, tile.getScaleX(), 0.01f);
            assertEquals(0.5f, tile.getScaleY(), 0.01f);
            // After ACTION_CANCEL, the spring returns to 0, which maps back to scale 1.
            App.touch(tile, MotionEvent.ACTION_CANCEL);
            App.step(1000);
            assertEquals(1f, tile.getScaleX(), 0.01f);
        }
    }

    @Test
    public void aboutTileShowsNameAndVersion() {
        App.tap(App.tile(App.start(), R.id.tile_about));
        // ZoomFragmentAbout posts its click work, so time must pass before the dialog exists.
        App.step(100);
        ShadowAlertDialog about = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Meltdown", about.getTitle());
        // The message has the same form that showAbout builds from about_version and the package's
        // version name.
        assertEquals("Icon theme, version 1.0", about.getMessage());
    }

    @Test
    public void infoTileTellsHowToApply() {
        App.tap(App.tile(App.start(), R.id.tile_info));
        App.step(100);
        ShadowAlertDialog info = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("How to apply the theme", info.getTitle());
        assertTrue(info.getMessage().toString().startsWith("Tap Launcher"));
    }
}
