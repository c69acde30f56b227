/*
 * Defines a support-library fragment whose only behaviour is showing the viewpager_one layout as
 * its view.
 */
package viewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gekn.theme.meltdown.R;

public class ViewPagerOneFragment extends Fragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false lets the fragment manager attach the view; container only supplies the
        // layout parameters.
        return inflater.inflate(R.layout.viewpager_one, container, false);
    }
}
