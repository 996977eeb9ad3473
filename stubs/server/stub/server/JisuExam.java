/*
 * Stand-in for JisuAPI driverexam/query, part of StubServers on 127.0.0.1. Questions come from the project's own
 * bank in data/exam_questions.json: filtered by licence type, subject and chapter, sorted ("rand" shuffles, any
 * other value keeps the bank order) and paged as the request asks. Pictures named by a question are served from
 * /driverexam/pic/ as small generated PNGs.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class JisuExam {
    private static final JsonArray BANK = JsonParser.parseString(StubServers.resource("exam_questions.json")).getAsJsonArray();

    private JisuExam() {
    }

    static void register(HttpServer server) {
        server.createContext("/driverexam/query", JisuExam::query);
        server.createContext("/driverexam/pic/", JisuExam::picture);
    }

    private static void query(HttpExchange exchange) throws IOException {
        Map<String, String> p = StubServers.params(exchange, StubServers.body(exchange));
        String type = p.getOrDefault("type", "");
        String subject = p.getOrDefault("subject", "");
        String chapter = p.getOrDefault("chapter", "");
        JsonObject reply = new JsonObject();
        int pageSize = number(p.get("pagesize"), 10);
        int pageNum = number(p.get("pagenum"), 1);
        // Any non-empty appkey passes here, whereas JisuAPI also rejects a key it does not know.
        if (p.getOrDefault("appkey", "").isEmpty()) {
            error(reply, 101, "APPKEY为空");
        } else if (type.isEmpty()) {
            error(reply, 201, "驾照类型为空");
        } else if (!subject.equals("1") && !subject.equals("4")) {
            error(reply, 202, "科目错误");
        } else if (pageSize <= 0 || pageNum <= 0) {
            error(reply, 203, "分页参数错误");
        } else {
            List<JsonObject> hits = new ArrayList<>();
            for (JsonElement e : BANK) {
                JsonObject q = e.getAsJsonObject();
                boolean typeFits = q.getAsJsonArray("types").contains(new JsonPrimitive(type));
                boolean chapterFits = chapter.isEmpty() || chapter.equals(q.get("chapter").getAsString());
                if (typeFits && chapterFits && q.get("subject").getAsString().equals(subject)) {
                    hits.add(q);
                }
            }
            if ("rand".equals(p.get("sort"))) {
                Collections.shuffle(hits);
            }
            String host = "http://" + exchange.getRequestHeaders().getFirst("Host");
            JsonArray list = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(hits.size(), pageNum * pageSize); i++) {
                list.add(item(hits.get(i), host));
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", hits.size());
            result.addProperty("pagenum", pageNum);
            result.addProperty("pagesize", pageSize);
            result.addProperty("subject", subject);
            result.addProperty("type", type);
            result.addProperty("sort", p.getOrDefault("sort", "normal"));
            result.add("list", list);
            reply.addProperty("status", 0);
            reply.addProperty("msg", "ok");
            reply.add("result", result);
        }
        StubServers.json(exchange, 200, reply.toString());
    }

    private static JsonObject item(JsonObject q, String host) {
        JsonObject o = new JsonObject();
        o.addProperty("question", q.get("question").getAsString());
        for (int i = 1; i <= 4; i++) {
            JsonElement option = q.get("option" + i);
            o.add("option" + i, option == null ? JsonNull.INSTANCE : option);
        }
        o.addProperty("answer", q.get("answer").getAsString());
        o.addProperty("explain", q.get("explain").getAsString());
        o.addProperty("pic", q.has("pic") ? host + "/driverexam/pic/" + q.get("pic").getAsString() : "");
        List<String> types = new ArrayList<>();
        q.getAsJsonArray("types").forEach(t -> types.add(t.getAsString()));
        o.addProperty("type", String.join(",", types));
        o.addProperty("chapter", q.get("chapter").getAsString());
        return o;
    }

    private static void picture(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/driverexam/pic/".length());
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // Every picture is one flat colour taken from the name's hash, not the question's real
        // diagram that JisuAPI links to.
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.9f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, out.size());
        exchange.getResponseBody().write(out.toByteArray());
        exchange.close();
    }

    private static int number(String value, int fallback) {
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void error(JsonObject reply, int status, String msg) {
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
    }
}
