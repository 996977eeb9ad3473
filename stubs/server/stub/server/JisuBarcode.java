/*
 * Stand-in for JisuAPI barcode2/query: looks the code up in a small product table of its own
 * (data/barcode_products.json) and answers "not found" for any other code.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;

final class JisuBarcode {
    private static final JsonObject PRODUCTS = JsonParser.parseString(StubServers.resource("barcode_products.json")).getAsJsonObject();

    private JisuBarcode() {
    }

    static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = StubServers.params(exchange, StubServers.body(exchange));
        String code = params.getOrDefault("barcode", "");
        JsonObject answer = new JsonObject();
        // Any non-empty appkey is accepted here, whereas JisuAPI also answers 101 for a key it
        // does not know.
        if (params.getOrDefault("appkey", "").isEmpty()) {
            answer.addProperty("status", 101);
            answer.addProperty("msg", "APPKEY为空或不存在");
        } else if (!code.matches("\\d{8,14}")) {
            answer.addProperty("status", 201);
            answer.addProperty("msg", "条码格式不正确");
        } else if (!PRODUCTS.has(code)) {
            answer.addProperty("status", 205);
            answer.addProperty("msg", "没有信息");
        } else {
            JsonObject result = PRODUCTS.getAsJsonObject(code).deepCopy();
            result.addProperty("barcode", code);
            answer.addProperty("status", 0);
            answer.addProperty("msg", "ok");
            answer.add("result", result);
        }
        StubServers.json(exchange, 200, answer.toString());
    }
}
