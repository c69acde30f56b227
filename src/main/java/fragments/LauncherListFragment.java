/*
 * Fills its list from the launchers string array and hands clicks to a ThemeItemClickListener. It
 * passes itself as the LauncherThemeHost, so the listener reaches the activity, the resources and
 * startActivity through that interface.
 */
package fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.widget.ArrayAdapter;

import com.gekn.theme.meltdown.R;

/**
 * Lists the launchers in the order of ThemeItemClickListener's cases; a tap applies the theme.
 */
public class LauncherListFragment extends ListFragment implements LauncherThemeHost {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs in onActivityCreated, when getActivity() is set and the list view exists.
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.launchers)));
        getListView().setOnItemClickListener(new ThemeItemClickListener(this));
    }

    @Override
    public Activity hostActivity() {
        return getActivity();
    }

    @Override
    public Resources hostResources() {
        return getResources();
    }

    @Override
    public void launch(Intent intent) {
        startActivity(intent);
    }
}
