/*
 * Applies this app's icon theme to a launcher chosen by list position, or sends the user to that
 * launcher's market page when it is missing. Each position either builds the launcher's own apply
 * intent or looks up its launch intent through PackageManager, then hands the result to
 * host.launch. A thrown ActivityNotFoundException or a null launch intent switches to an
 * ACTION_VIEW intent parsed from a market string resource, plus a short toast. Every position
 * except 4 sends an AnalyticsTask event, though most do so only after a successful launch. All
 * context, resources and launching come through the host.
 */
package fragments;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.gekn.theme.meltdown.R;
import com.gekn.theme.meltdown.analytics.AnalyticsTask;

import org.json.JSONException;
import org.json.JSONObject;

class ThemeItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Source of the activity, resources and launch call used by every case below.
     */
    final LauncherThemeHost host;

    ThemeItemClickListener(LauncherThemeHost host) {
        this.host = host;
    }

    /**
     * Only position is read; parent, view and id are ignored, and positions outside 0 to 8 match
     * no case and do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each case ends in break, so one click handles exactly one launcher.
        switch (position) {

            // The theme extra for position 0 carries the runtime package name from
            // getPackageName(). The later cases that pass a package read the package_name string
            // resource instead.
            case 0:
                Intent apexIntent = new Intent("com.anddoes.launcher.SET_THEME");
                apexIntent.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME",
                        host.hostActivity().getPackageName());
                // FLAG_ACTIVITY_NEW_TASK starts the target in a task of its own rather than on top
                // of this app's task.
                apexIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Only a launch that does not throw ActivityNotFoundException reaches the
                // analytics event and the long finish_apply toast.
                try {
                    host.launch(apexIntent);

                    //Analytics
                    try {
                        JSONObject analyticsData = new JSONObject();
                        analyticsData.put("msg", "Apex");

                        new AnalyticsTask().execute(analyticsData);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.finish_apply),
                            Toast.LENGTH_LONG)
                            .show();

                } catch (ActivityNotFoundException anfe) {
                    // Taken when no activity handles the apply action. The user is shown the URI
                    // from this position's market string resource and told why by a short toast;
                    // no analytics event is sent on this path.
                    apexIntent = new Intent(Intent.ACTION_VIEW);
                    apexIntent.setData(Uri.parse
                            (host.hostResources().getString(R.string.launcher_apex_market)));

                    host.launch(apexIntent);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.apex_market),
                            Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            // Position 1 builds its apply intent with two fixed-key extras: a constant theme-type
            // string and the package_name resource.
            case 1:
                Intent novaIntent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME");
                // setPackage restricts which app may receive the action to that single package, so
                // the action cannot resolve to any other app.
                novaIntent.setPackage("com.teslacoilsw.launcher");
                novaIntent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
                novaIntent.putExtra(
                        "com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE",
                        host.hostResources().getString(R.string.package_name)
                );

                // Unlike position 0, a successful launch here logs the event but shows no toast.
                try {
                    host.launch(novaIntent);

                    //Analytics
                    try {
                        JSONObject analyticsData = new JSONObject();
                        analyticsData.put("msg", "Nova");

                        new AnalyticsTask().execute(analyticsData);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (ActivityNotFoundException anfe) {
                    // Same fallback shape as position 0: an ACTION_VIEW of this position's market
                    // URI and a short toast.
                    novaIntent = new Intent(Intent.ACTION_VIEW);
                    novaIntent.setData(Uri.parse
                            (host.hostResources().getString(R.string.launcher_nova_market)));

                    host.launch(novaIntent);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.nova_market),
                            Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            // Position 2 follows the position 0 pattern: an apply action with the package_name
            // extra and NEW_TASK, analytics only on success, and the market link with a short
            // toast on ActivityNotFoundException. There is no success toast.
            case 2:
                Intent aviateIntent = new Intent("com.tul.aviate.SET_THEME");
                aviateIntent.putExtra("THEME_PACKAGE",
                        host.hostResources().getString(R.string.package_name));
                aviateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    host.launch(aviateIntent);

                    //Analytics
                    try {
                        JSONObject analyticsData = new JSONObject();
                        analyticsData.put("msg", "Aviate");

                        new AnalyticsTask().execute(analyticsData);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } catch (ActivityNotFoundException anfe) {
                    aviateIntent = new Intent(Intent.ACTION_VIEW);
                    aviateIntent.setData(Uri.parse
                            (host.hostResources().getString(R.string.launcher_aviate_market)));

                    host.launch(aviateIntent);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.aviate_market),
                            Toast.LENGTH_SHORT).show();
                }
                break;

            // Position 3 sends its apply action without FLAG_ACTIVITY_NEW_TASK and, alone among
            // the positions, finishes the host activity afterwards.
            case 3:
                Intent adwIntent = new Intent("org.adw.launcher.SET_THEME");
                adwIntent.putExtra("org.adw.launcher.theme.NAME",
                        host.hostResources().getString(R.string.package_name));

                try {
                    host.launch(adwIntent);

                    //Analytics
                    try {
                        JSONObject analyticsData = new JSONObject();
                        analyticsData.put("msg", "Adw");

                        new AnalyticsTask().execute(analyticsData);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (ActivityNotFoundException anfe) {

                    adwIntent = new Intent(Intent.ACTION_VIEW);
                    adwIntent.setData(Uri.parse
                            (host.hostResources().getString(R.string.launcher_adw_market)));

                    host.launch(adwIntent);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.adw_market),
                            Toast.LENGTH_SHORT)
                            .show();
                }

                // Reached after both the successful launch and the market fallback, so the host
                // activity closes either way.
                host.hostActivity().finish();
                break;

            // Position 4 checks installation instead of catching an exception:
            // getLaunchIntentForPackage returns null when the package is absent or has no
            // launchable activity. No analytics event is sent for this position.
            case 4:
                PackageManager pm = host.hostActivity().getPackageManager();
                Intent alThemeStore = pm.getLaunchIntentForPackage("com.actionlauncher.playstore");

                if (alThemeStore != null) {
                    // The icon pack to apply travels as an extra on that app's ordinary launch
                    // intent, keyed apply_icon_pack.
                    alThemeStore.putExtra("apply_icon_pack",
                            host.hostResources().getString(R.string.package_name));
                    host.launch(alThemeStore);
                } else {
                    // Null launch intent: open this position's market URI and show a short toast.
                    Intent alTheme = new Intent(Intent.ACTION_VIEW);
                    alTheme.setData(Uri.parse
                            (host.hostResources().getString(R.string.launcher_al_market)));
                    host.launch(alTheme);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.al_market),
                            Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            // Position 5 mirrors position 2: an apply action with the package extra and NEW_TASK,
            // analytics only on success, and no success toast.
            case 5:
                Intent smartIntent = new Intent("ginlemon.smartlauncher.setGSLTHEME");
                smartIntent.putExtra("package",
                        host.hostResources().getString(R.string.package_name));
                smartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                try {
                    host.launch(smartIntent);

                    //Analytics
                    try {
                        JSONObject analyticsData = new JSONObject();
                        analyticsData.put("msg", "Smart");

                        new AnalyticsTask().execute(analyticsData);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (ActivityNotFoundException anfe) {
                    smartIntent = new Intent(Intent.ACTION_VIEW);
                    smartIntent.setData(Uri.parse
                            (host.hostResources().getString(R.string.launcher_smart_market)));

                    host.launch(smartIntent);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.smart_market),
                            Toast.LENGTH_SHORT)
                            .show();

                }

                break;

            // Position 6 uses the launcher's launch intent only as an installed check and to open
            // it afterwards; the theme itself is requested by broadcast.
            case 6:

                PackageManager pmNext = host.hostActivity().getPackageManager();
                Intent nt = pmNext.getLaunchIntentForPackage
                        ("com.gtp.nextlauncher");

                // The event is sent before the installed check, so it is logged even when the
                // market fallback follows.
                try {
                    JSONObject analyticsData = new JSONObject();
                    analyticsData.put("msg", "Next");

                    new AnalyticsTask().execute(analyticsData);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (nt != null) {
                    // This uses the same broadcast action and extras as position 7: type is the
                    // integer 1 and pkgname is the package_name resource.
                    Intent nextIntent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                    nextIntent.putExtra("type", 1);
                    nextIntent.putExtra("pkgname",
                            host.hostResources().getString(R.string.package_name));
                    // sendBroadcast does not fail when no receiver is registered, so this branch
                    // has no exception path.
                    host.hostActivity().sendBroadcast(nextIntent);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.finish_apply),
                            Toast.LENGTH_LONG)
                            .show();

                    // The launcher is opened last, after the broadcast and the finish_apply toast.
                    host.launch(nt);

                } else {
                    Intent next = new Intent(Intent.ACTION_VIEW);
                    next.setData(Uri.parse
                            (host.hostResources().getString(R.string.launcher_next_market)));
                    host.launch(next);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.next_market),
                            Toast.LENGTH_SHORT)
                            .show();
                }

                break;

            // Position 7 repeats position 6 with a different package for the installed check and
            // the launch, and a different market resource for the fallback.
            case 7:

                PackageManager pmGo = host.hostActivity().getPackageManager();
                Intent gl = pmGo.getLaunchIntentForPackage
                        ("com.gau.go.launcherex");

                try {
                    JSONObject analyticsData = new JSONObject();
                    analyticsData.put("msg", "Go");

                    new AnalyticsTask().execute(analyticsData);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A non-null gl both proves the package is installed and is the intent opened
                // after the broadcast.
                if (gl != null) {
                    Intent goIntent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                    goIntent.putExtra("type", 1);
                    goIntent.putExtra("pkgname",
                            host.hostResources().getString(R.string.package_name));
                    host.hostActivity().sendBroadcast(goIntent);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.finish_apply),
                            Toast.LENGTH_LONG)
                            .show();

                    host.launch(gl);

                } else {

                    // Null launch intent: view this position's market URI with a short toast,
                    // after the analytics event has already been sent.
                    Intent go = new Intent(Intent.ACTION_VIEW);
                    go.setData(Uri.parse
                            (host.hostResources().getString(R.string.launcher_go_market)));
                    host.launch(go);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.go_market),
                            Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            // Position 8 targets one settings activity by explicit ComponentName, so the launch
            // resolves only if that exact class exists in that package.
            case 8:

                Intent holoIntent = new Intent(Intent.ACTION_MAIN);
                holoIntent.setComponent(new ComponentName
                        ("com.mobint.hololauncher",
                        "com.mobint.hololauncher.SettingsActivity"));

                // On success the user gets a long toast from this position's own finish string
                // rather than finish_apply.
                try {
                    host.launch(holoIntent);

                    //Analytics
                    try {
                        JSONObject analyticsData = new JSONObject();
                        analyticsData.put("msg", "Holo");

                        new AnalyticsTask().execute(analyticsData);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.finish_holo_apply),
                            Toast.LENGTH_LONG)
                            .show();

                } catch (ActivityNotFoundException anfe) {

                    // The fallback matches the other positions: a URI from this position's market
                    // string resource and a short toast.
                    Intent holo = new Intent(Intent.ACTION_VIEW);
                    holo.setData(Uri.parse
                            (host.hostResources().getString(R.string.launcher_holo_market)));
                    host.launch(holo);

                    Toast.makeText(host.hostActivity().getBaseContext(),
                            host.hostResources().getString(R.string.holo_market),
                            Toast.LENGTH_SHORT)
                            .show();
                }

                break;
        }
    }
}
