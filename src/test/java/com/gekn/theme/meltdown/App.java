package com.gekn.theme.meltdown;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPackageManager;

/** Drives the app as a user does: starts it, touches its tiles and lets time pass. */
final class App {

    private App() {
    }

    static SupportActivity start() {
        ShadowChoreographer.setPaused(true);
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        step(100);
        return activity;
    }

    /** The view of the tile fragment with this id: the fragment manager wraps it in a frame. */
    static View tile(Activity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    /** The texts of the TextViews shown, in layout order, each followed by "|". */
    static String texts(View view) {
        String texts = view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "|" : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    /** Installs an app whose activity answers the filter, which also gets CATEGORY_DEFAULT. */
    static void install(String packageName, IntentFilter filter) {
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, filter);
    }

    static IntentFilter launcherEntry() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        return filter;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN);
        touch(view, MotionEvent.ACTION_UP);
    }

    /** Lets time pass frame by frame, so springs and delayed posts run on time. */
    static void step(long millis) {
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(16, MILLISECONDS);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
