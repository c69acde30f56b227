/*
 * Checks that answering No in the request dialog POSTs a JSON event to a local HTTP collector. It
 * also checks that an AnalyticsTask aimed at a closed port completes instead of throwing. Both
 * tests point the task at their target through the analytics.endpoint system property, which
 * stop() clears so later tests see the default again.
 */
package com.gekn.theme.meltdown;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import com.gekn.theme.meltdown.analytics.AnalyticsTask;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private HttpServer collector;

    @After
    public void stop() {
        System.clearProperty("analytics.endpoint");
        if (collector != null) {
            collector.stop(0);
        }
    }

    @Test
    public void requestDialogAnswerReachesTheCollector() throws Exception {
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free loopback port, and the actual port is read back to
        // build the endpoint.
        collector = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        collector.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                // Each request is recorded as its method, a space and its body, the form the
                // assertion compares.
                events.add(exchange.getRequestMethod() + " " + new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Status 204 with length -1 answers with no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        collector.start();
        System.setProperty("analytics.endpoint",
                "http://" + collector.getAddress().getHostString() + ":" + collector.getAddress().getPort() + "/events");

        RequestTest.openDialog(App.tile(App.start(), R.id.tile_request)).findViewById(R.id.request_no).performClick();
        // poll waits up to 10 seconds because the task posts from a background thread; a null
        // result means no request arrived.
        assertEquals("POST {\"msg\":\"Get Premium = No\"}", events.poll(10, SECONDS));
    }

    @Test
    public void refusedConnectionDoesNotCrash() throws Exception {
        int closedPort;
        // Binding port 0 and then closing the socket gives a port that was just free and now has
        // no listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("analytics.endpoint", "http://localhost:" + closedPort + "/events");
        // The task logs the IOException and returns null, so get() yields null rather than
        // throwing an ExecutionException.
        assertEquals(null, new AnalyticsTask().execute(new JSONObject().put("msg", "Nova")).get(10, SECONDS));
    }
}
