/*
 * Click handler that tries to open a market: details page for the package id inside the URI.
 * Whether or not that succeeds, it then dismisses the dialog and logs the acceptance through an
 * AnalyticsTask.
 */
package fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gekn.theme.meltdown.analytics.AnalyticsTask;

import org.json.JSONException;
import org.json.JSONObject;

class RequestPremiumClickListener implements View.OnClickListener {

    private final Dialog dialog;
    final ZoomFragmentRequest fragment;

    RequestPremiumClickListener(ZoomFragmentRequest fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The concatenated pieces form one market: URI whose id query parameter names the package
        // page to open.
        Intent premium = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com" +
                ".example.theme.totalmeltdown"));
        // With no app for market: URIs the dialog still closes and the choice is logged.
        try {
            fragment.startActivity(premium);
        } catch (ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }

        dialog.dismiss();

        //Analytics
        try {
            JSONObject analyticsData = new JSONObject();
            analyticsData.put("msg", "Get Premium = Yes");

            // Sent on both paths, so a device without a store app still produces this event.
            new AnalyticsTask().execute(analyticsData);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
