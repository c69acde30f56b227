/*
 * The Info tile: its handleClick shows an alert with the info title and text at once, without
 * posting. getActivity() is used as the dialog's context, so the fragment must be attached.
 */
package fragments;

import android.app.AlertDialog;
import android.view.View;

import com.gekn.theme.meltdown.R;

public class ZoomFragmentInfo extends ZoomFragment {

    @Override
    int layout() {
        return R.layout.tile_info;
    }

    @Override
    View.OnTouchListener touchListener() {
        return new InfoTouchListener(this);
    }

    void handleClick() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.info_title)
                .setMessage(R.string.info_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
