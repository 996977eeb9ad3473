/*
 * Stand-in for the app's outside servers (the app backend, JisuAPI, Baidu AI): one small HTTP server on 127.0.0.1.
 * Each area's handler computes its answers from the request and its own data files (stubs/server/stub/server/data).
 * Tests and the start command call start(); it sets the system property that the app's ServiceFactory reads to send
 * every request here instead of to the hosts the code names.
 */
package stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StubServers {
    /** Read by app.network.ServiceFactory: the scheme, host and port every request is sent to. */
    public static final String HOST_PROPERTY = "app.stub.host";

    private static HttpServer server;

    private StubServers() {
    }

    /** Starts the server once per JVM and returns its base address, e.g. http://127.0.0.1:40123 */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            AppBackend.register(server);
            JisuExam.register(server);
            JisuVehicleLimit.register(server);
            server.createContext("/barcode2/query", JisuBarcode::handle);
            server.createContext("/file/2.0/mt/pictrans/v1", BaiduTranslate::pictrans);
            BaiduAiScan.register(server);
            server.start();
        }
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(HOST_PROPERTY, host);
        return host;
    }

    static byte[] body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Query parameters and, for form posts, the url-encoded body fields. */
    static Map<String, String> params(HttpExchange exchange, byte[] body) {
        Map<String, String> map = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), map);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), map);
        }
        return map;
    }

    private static void parse(String raw, Map<String, String> map) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static void json(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String resource(String name) {
        try (InputStream in = StubServers.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing stub data " + name);
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
