package com.gekn.theme.meltdown.analytics;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POSTs each event as JSON to the analytics endpoint. The task has no Context, so the endpoint is
 * the system property analytics.endpoint, by default a collector on this machine. An event that
 * cannot be sent is only logged.
 */
public class AnalyticsTask extends AsyncTask<JSONObject, Void, Void> {

    @Override
    protected Void doInBackground(JSONObject... events) {
        String endpoint = System.getProperty("analytics.endpoint", "http://localhost:8089/events");
        for (JSONObject event : events) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(endpoint).openConnection();
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream body = connection.getOutputStream()) {
                    body.write(event.toString().getBytes(StandardCharsets.UTF_8));
                }
                connection.getResponseCode();
                connection.disconnect();
            } catch (IOException e) {
                Log.w("AnalyticsTask", "event not sent: " + e);
            }
        }
        return null;
    }
}
