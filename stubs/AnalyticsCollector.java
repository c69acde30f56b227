/*
 * Stand-in for the app's analytics server, which can't be had here: it listens on this machine,
 * prints the body of each event POSTed to it and answers 204. Start it with
 *   java stubs/AnalyticsCollector.java [port]
 * (default port 8089, where AnalyticsTask posts unless the system property analytics.endpoint says otherwise).
 */
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AnalyticsCollector {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                System.out.println(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        System.out.println("Analytics collector listening on port " + port);
    }
}
