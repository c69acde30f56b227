/*
 * Lists every activity that answers MAIN with CATEGORY_LAUNCHER and turns a tap into a mail
 * compose intent about the tapped one. onCreate fills labels and components in step with the shown
 * rows, one entry per resolved activity, so one list position indexes all three lists.
 * onListItemClick reads the two fields back by that position.
 */
package com.gekn.theme.meltdown;

import android.app.ListActivity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps that have a launcher entry; a tap composes an e-mail asking for that
 * app's icon, naming its component as appfilter.xml does.
 */
public class RequestActivity extends ListActivity {
    private final List<CharSequence> labels = new ArrayList<>();
    private final List<ComponentName> components = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<String> rows = new ArrayList<>();
        for (ResolveInfo app : pm.queryIntentActivities(launchable, 0)) {
            CharSequence label = app.loadLabel(pm);
            ComponentName component = new ComponentName(app.activityInfo.packageName, app.activityInfo.name);
            labels.add(label);
            components.add(component);
            // A row is the label, a line break and the short component form, e.g.
            // "org.example.maps/.Main" when the class name starts with the package name.
            rows.add(label + "\n" + component.flattenToShortString());
        }
        setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        Intent mail = new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + getString(R.string.request_email)));
        mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.request_subject, labels.get(position)));
        // The body gets the full toString form, e.g.
        // ComponentInfo{org.example.maps/org.example.maps.Main}, not the short form shown in the
        // rows.
        mail.putExtra(Intent.EXTRA_TEXT, getString(R.string.request_body, labels.get(position),
                components.get(position).toString()));
        startActivity(mail);
    }
}
