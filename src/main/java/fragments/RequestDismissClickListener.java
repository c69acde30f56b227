/*
 * Click handler that closes the dialog and then sends a JSON analytics event recording the refusal
 * through an AnalyticsTask.
 */
package fragments;

import android.app.Dialog;
import android.view.View;

import com.gekn.theme.meltdown.analytics.AnalyticsTask;

import org.json.JSONException;
import org.json.JSONObject;

class RequestDismissClickListener implements View.OnClickListener {

    private final Dialog dialog;

    final ZoomFragmentRequest fragment;

    RequestDismissClickListener(ZoomFragmentRequest fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissing first means a failure while building the JSON payload cannot leave the dialog
        // open.
        dialog.dismiss();

        //Analytics
        try {
            JSONObject analyticsData = new JSONObject();
            analyticsData.put("msg", "Get Premium = No");

            new AnalyticsTask().execute(analyticsData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
