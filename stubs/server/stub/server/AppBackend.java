/*
 * Stand-in for the app's own backend (agreement config and feedback), part of StubServers on 127.0.0.1.
 * The agreement list comes from data/agreements.json; feedback posts are kept in memory.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppBackend {
    /** Feedback accepted so far, newest last. */
    public static final List<JsonObject> FEEDBACK = new CopyOnWriteArrayList<>();

    private AppBackend() {
    }

    static void register(HttpServer server) {
        server.createContext("/ntyyap/agmbrv/protocol/config/getConfig.json", AppBackend::agreements);
        server.createContext("/ntyyap/agmbrv/feedback/add.json", AppBackend::feedback);
        server.createContext("/agreement/", AppBackend::page);
    }

    private static void agreements(HttpExchange exchange) throws IOException {
        String source = exchange.getRequestHeaders().getFirst("appSource");
        JsonObject reply = new JsonObject();
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
        JsonArray list = JsonParser.parseString(StubServers.resource("agreements.json")).getAsJsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            item.addProperty("protocolUrl", host + item.get("path").getAsString() + "?source=" + source);
            item.remove("path");
        }
        reply.addProperty("code", 200);
        reply.add("data", list);
        StubServers.json(exchange, 200, reply.toString());
    }

    private static void feedback(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        FEEDBACK.add(JsonParser.parseString(new String(StubServers.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject());
        reply.addProperty("code", 200);
        reply.addProperty("data", "feedback-" + FEEDBACK.size());
        StubServers.json(exchange, 200, reply.toString());
    }

    private static void page(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/agreement/".length());
        byte[] bytes = ("<html><body><h1>" + name + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
