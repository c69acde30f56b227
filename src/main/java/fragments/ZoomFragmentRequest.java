/*
 * The Request tile replaces the base scale listener with RequestScaleAnimation. Each handleClick
 * builds a new dialog from dialog_request and gives each of its three buttons a listener that
 * holds both this fragment and that dialog. Showing the dialog is posted to scaledView, so it
 * happens after the current touch event.
 */
package fragments;

import android.app.Dialog;
import android.view.View;

import com.facebook.rebound.SpringListener;
import com.gekn.theme.meltdown.R;

public class ZoomFragmentRequest extends ZoomFragment {

    @Override
    int layout() {
        return R.layout.tile_request;
    }

    @Override
    View.OnTouchListener touchListener() {
        return new RequestTouchListener(this);
    }

    @Override
    SpringListener scaleListener() {
        return new RequestScaleAnimation(this);
    }

    void handleClick() {
        Dialog dialog = new Dialog(getActivity());
        dialog.setTitle(R.string.request_title);
        dialog.setContentView(R.layout.dialog_request);
        dialog.findViewById(R.id.request_continue)
                .setOnClickListener(new RequestContinueClickListener(this, dialog));
        dialog.findViewById(R.id.request_premium)
                .setOnClickListener(new RequestPremiumClickListener(this, dialog));
        dialog.findViewById(R.id.request_no)
                .setOnClickListener(new RequestDismissClickListener(this, dialog));
        scaledView.post(new RequestShowDialogRunnable(this, dialog));
    }
}
