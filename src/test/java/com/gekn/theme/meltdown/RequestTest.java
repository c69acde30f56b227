/*
 * Checks the request tile's dialog buttons and the mail that RequestActivity composes for a tapped
 * app. openDialog is shared with AnalyticsTest: it taps a tile, lets 100 ms pass so the posted
 * show runs, and returns the latest dialog, failing if that dialog is not showing.
 */
package com.gekn.theme.meltdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    static Dialog openDialog(View tile) {
        App.tap(tile);
        App.step(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void requestTileDialogContinuesOffersPremiumOrCloses() {
        View tile = App.tile(App.start(), R.id.tile_request);

        Dialog dialog = openDialog(tile);
        dialog.findViewById(R.id.request_continue).performClick();
        assertEquals(RequestActivity.class.getName(), App.nextStarted().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        dialog = openDialog(tile);
        dialog.findViewById(R.id.request_premium).performClick();
        // Without checkActivities, the started store intent is only recorded, so its data can be
        // read back.
        assertEquals("market://details?id=com.example.theme.totalmeltdown", App.nextStarted().getDataString());
        assertFalse(dialog.isShowing());

        // From here no store app is installed, so the premium intent has no target; the click must
        // not throw, and the dialog must still close.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        dialog = openDialog(tile);
        dialog.findViewById(R.id.request_premium).performClick();
        assertFalse(dialog.isShowing());

        dialog = openDialog(tile);
        dialog.findViewById(R.id.request_no).performClick();
        assertNull(App.nextStarted());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tappedAppIsRequestedByMailNamingItsComponent() {
        App.install("org.example.notes", App.launcherEntry());
        App.install("org.example.maps", App.launcherEntry());
        ListView list = Robolectric.buildActivity(RequestActivity.class).setup().get().getListView();
        // The test does not fix the row order, so the position of org.example.maps is found by
        // scanning the rows.
        int maps = -1;
        String rows = "";
        for (int i = 0; i < list.getCount(); i++) {
            rows += list.getItemAtPosition(i) + "|";
            // A row ends with the short component form plus the separator, e.g.
            // "<label>\norg.example.maps/.Main|"; the maps < 0 check keeps the first match.
            maps = rows.endsWith("org.example.maps/.Main|") && maps < 0 ? i : maps;
        }
        // The collected rows serve as the failure message, to show what was listed.
        assertTrue(rows, rows.contains("org.example.notes/.Main|"));

        shadowOf(list).performItemClick(maps);
        Intent mail = App.nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:icons@example.com", mail.getDataString());
        // The body must hold the component in its toString form inside an item tag.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT),
                mail.getStringExtra(Intent.EXTRA_TEXT).contains(
                        "<item component=\"ComponentInfo{org.example.maps/org.example.maps.Main}\""));
    }
}
