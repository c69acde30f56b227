package fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

/**
 * What ThemeItemClickListener needs from the screen that lists the launchers.
 */
interface LauncherThemeHost {

    Activity hostActivity();

    Resources hostResources();

    /**
     * Starts the intent; throws ActivityNotFoundException when nothing handles it.
     */
    void launch(Intent intent);
}
