/*
 * Stand-in for Baidu AI's picture translation (POST /file/2.0/mt/pictrans/v1?access_token=..), part of StubServers.
 * No translation is done here: the multipart upload (from, to, v, paste, image) is read, the languages are checked
 * against the codes it knows, and the "pasted" picture is the uploaded one with its text band (the middle third)
 * shown in negative, tinted by the target language, sent back as base64 PNG in {code, message, data{from,to,pasteImg}}.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BaiduTranslate {
    static final List<String> LANGUAGES = Arrays.asList("auto", "en", "zh", "jp", "kor", "pt", "fra", "de", "it",
            "spa", "ru", "nl", "may", "swe", "id", "pl", "rom", "tr", "el", "hu");

    private BaiduTranslate() {
    }

    static void pictrans(HttpExchange exchange) throws IOException {
        byte[] body = StubServers.body(exchange);
        Map<String, String> query = StubServers.params(exchange, body);
        JsonObject reply = new JsonObject();
        Map<String, byte[]> parts = parts(exchange.getRequestHeaders().getFirst("Content-Type"), body);
        String from = text(parts, "from");
        String to = text(parts, "to");
        BufferedImage image = parts.containsKey("image") ? ImageIO.read(new ByteArrayInputStream(parts.get("image"))) : null;
        // As in BaiduAiScan, any token of the right shape passes, even one that was never issued;
        // Baidu accepts only tokens it issued that have not expired.
        if (!BaiduAiScan.validToken(query.get("access_token"))) {
            error(reply, 110, "Access token invalid or no longer valid");
        } else if (!LANGUAGES.contains(from) || !LANGUAGES.contains(to) || "auto".equals(to)) {
            error(reply, 69001, "unsupported language pair " + from + "-" + to);
        } else if (image == null) {
            error(reply, 69002, "image missing or not a picture");
        } else {
            // "auto" resolves to Chinese unless Chinese is the target
            String source = "auto".equals(from) ? ("zh".equals(to) ? "en" : "zh") : from;
            // Baidu detects the source language from the text in the picture; here the reply's
            // from follows only the requested pair, so auto to en gives zh and auto to zh gives
            // en.
            JsonObject data = new JsonObject();
            data.addProperty("from", source);
            data.addProperty("to", to);
            data.addProperty("pasteImg", Base64.getEncoder().encodeToString(paste(image, to)));
            reply.addProperty("code", 0);
            reply.addProperty("message", "success");
            reply.add("data", data);
        }
        StubServers.json(exchange, 200, reply.toString());
    }

    private static void error(JsonObject reply, int code, String message) {
        reply.addProperty("code", code);
        reply.addProperty("message", message);
    }

    private static byte[] paste(BufferedImage in, String to) throws IOException {
        int w = in.getWidth();
        int h = in.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int tint = to.hashCode() & 0x7f7f7f;
        for (int y = 0; y < h; y++) {
            boolean band = y >= h / 3 && y < h - h / 3;
            for (int x = 0; x < w; x++) {
                int rgb = in.getRGB(x, y) & 0xffffff;
                out.setRGB(x, y, band ? (~rgb & 0xffffff) ^ tint : rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(out, "png", png);
        return png.toByteArray();
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] value = parts.get(name);
        return value == null ? "" : new String(value, StandardCharsets.UTF_8).trim();
    }

    /** multipart/form-data fields by name. */
    static Map<String, byte[]> parts(String contentType, byte[] body) {
        Map<String, byte[]> map = new HashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return map;
        }
        byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headStart = start + delimiter.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            int next = indexOf(body, delimiter, headStart);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int n = head.indexOf("name=\"");
            if (n >= 0) {
                String name = head.substring(n + 6, head.indexOf('"', n + 6));
                map.put(name, Arrays.copyOfRange(body, headEnd + 4, next - 2));
            }
            start = next;
        }
        return map;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
