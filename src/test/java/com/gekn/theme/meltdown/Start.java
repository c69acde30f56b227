/*
 * Resolves the launch activity from the manifest through getLaunchIntentForPackage, then builds
 * and sets it up with that intent. It then idles the main looper so posted work runs before the
 * screen is read. The text dump comes from App.texts over the decor view, and the picture is drawn
 * from the same decor view into an ARGB bitmap.
 */
package com.gekn.theme.meltdown;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: "mvn test -Dtest=Start" starts the app's MAIN/LAUNCHER activity under Robolectric,
 * prints the text of every visible TextView and writes target/start.png. Surefire excludes this
 * class from a plain "mvn test".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no MAIN/LAUNCHER activity in the manifest", launch);
        Class<? extends Activity> type =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        App.idle();

        View decor = activity.getWindow().getDecorView();
        System.out.println("Started " + type.getName());
        // App.texts ends every text with "|", and split drops the trailing empty piece, so each
        // text prints once on its own line.
        for (String text : App.texts(decor).split("\\|")) {
            System.out.println("  " + text);
        }

        // The native graphics mode makes drawing produce real pixels, and the bitmap takes the
        // decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The system property start.png overrides the output path; FileOutputStream needs its
        // directory to exist already.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot " + decor.getWidth() + "x" + decor.getHeight() + " -> " + png.getAbsolutePath());
    }
}
