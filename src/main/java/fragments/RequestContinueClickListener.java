/*
 * Click handler tied to a dialog. It starts RequestActivity from the fragment's activity,
 * dismisses the dialog, and then logs the choice through an AnalyticsTask.
 */
package fragments;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.gekn.theme.meltdown.RequestActivity;
import com.gekn.theme.meltdown.analytics.AnalyticsTask;

import org.json.JSONException;
import org.json.JSONObject;

class RequestContinueClickListener implements View.OnClickListener {

    private final Dialog dialog;
    final ZoomFragmentRequest fragment;

    RequestContinueClickListener(ZoomFragmentRequest fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // The intent is built while the dialog is still showing; getActivity() must be non-null
        // here to serve as the context.
        Intent request = new Intent(fragment.getActivity(), RequestActivity.class);
        fragment.startActivity(request);

        dialog.dismiss();

        // JSONException is checked on put; if it is thrown, only the analytics event is skipped,
        // because the activity has already started and the dialog is closed.
        try {
            JSONObject analyticsData = new JSONObject();
            analyticsData.put("msg", "Request Dialog = Continue");

            new AnalyticsTask().execute(analyticsData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
