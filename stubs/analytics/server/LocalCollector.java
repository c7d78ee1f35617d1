// Stand-in for the analytics upload server (the maker's, not rebuilt here): receives `POST {baseUrl}event` on this machine.
package analytics.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

/**
 * Bound to 127.0.0.1 only. Each upload's gzip JSON body ({"deviceInfo": {...}, "events": [...]}) is
 * gunzipped, parsed, kept and printed; the reply is 200 with a Date header.
 */
public final class LocalCollector {
    private final HttpServer server;
    private final List<JsonObject> uploads = new ArrayList<>();

    private LocalCollector(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/event", exchange -> {
            int status = 405;
            if ("POST".equals(exchange.getRequestMethod())) {
                InputStream body = exchange.getRequestBody();
                if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) body = new GZIPInputStream(body);
                String json = new String(readAll(body), StandardCharsets.UTF_8);
                JsonObject upload = new Gson().fromJson(json, JsonObject.class);
                synchronized (uploads) {
                    uploads.add(upload);
                    uploads.notifyAll();
                }
                System.out.println("[LocalCollector] upload: " + json);
                status = 200;
            }
            exchange.getResponseHeaders().add("Date", java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME
                    .format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)));
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
    }

    /** Starts a collector on 127.0.0.1:{@code port} (0 picks a free port). */
    public static LocalCollector start(int port) throws IOException {
        return new LocalCollector(port);
    }

    /** The value for initialize's {@code baseUrl}: {@code http://127.0.0.1:PORT/}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Every upload received so far, each {"deviceInfo": {...}, "events": [...]}. */
    public List<JsonObject> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    /** Every event received so far, in order. */
    public List<JsonObject> events() {
        List<JsonObject> events = new ArrayList<>();
        for (JsonObject upload : uploads()) {
            for (JsonElement e : upload.getAsJsonArray("events")) events.add(e.getAsJsonObject());
        }
        return events;
    }

    /** Waits up to {@code timeoutMs} until an event named {@code name} arrived; returns it or null. */
    public JsonObject awaitEvent(String name, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        synchronized (uploads) {
            while (true) {
                for (JsonObject e : events()) if (name.equals(e.get("event").getAsString())) return e;
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                uploads.wait(left);
            }
        }
    }

    public void stop() {
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Standalone: {@code java analytics.server.LocalCollector [port]}; prints each upload until killed. */
    public static void main(String[] args) throws IOException {
        LocalCollector c = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[LocalCollector] listening at " + c.baseUrl());
    }
}
