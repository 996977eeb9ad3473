/*
 * Stand-in for JisuAPI vehiclelimit/query, part of StubServers on 127.0.0.1. Each city's rules live in
 * data/vehicle_limits.json: restricted tail numbers by weekday (none at weekends), or odd/even days. The answer
 * is computed from the city and date asked; an unknown city or a bad date gets an error status.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;

public final class JisuVehicleLimit {
    private static final JsonObject RULES = JsonParser.parseString(StubServers.resource("vehicle_limits.json")).getAsJsonObject();
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private JisuVehicleLimit() {
    }

    static void register(HttpServer server) {
        server.createContext("/vehiclelimit/query", JisuVehicleLimit::query);
    }

    private static void query(HttpExchange exchange) throws IOException {
        Map<String, String> p = StubServers.params(exchange, StubServers.body(exchange));
        String city = p.getOrDefault("city", "");
        String dateText = p.getOrDefault("date", "");
        JsonObject reply = new JsonObject();
        LocalDate date = null;
        try {
            date = dateText.isEmpty() ? LocalDate.now() : LocalDate.parse(dateText);
        } catch (DateTimeParseException e) {
            // answered below as a bad date
        }
        if (p.getOrDefault("appkey", "").isEmpty()) {
            error(reply, 101, "APPKEY为空");
        } else if (!RULES.has(city)) {
            error(reply, 201, "城市不存在");
        } else if (date == null) {
            error(reply, 202, "日期有误");
        } else {
            JsonObject rule = RULES.getAsJsonObject(city);
            JsonObject result = new JsonObject();
            result.addProperty("city", city);
            result.addProperty("cityname", rule.get("cityname").getAsString());
            result.addProperty("date", date.toString());
            result.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
            result.add("time", rule.get("time"));
            result.addProperty("area", rule.get("area").getAsString());
            result.addProperty("summary", rule.get("summary").getAsString());
            result.addProperty("numberrule", rule.get("numberrule").getAsString());
            result.addProperty("number", number(rule, date));
            reply.addProperty("status", 0);
            reply.addProperty("msg", "ok");
            reply.add("result", result);
        }
        StubServers.json(exchange, 200, reply.toString());
    }

    /** The restricted tail numbers on that date, "" when nothing is restricted. */
    static String number(JsonObject rule, LocalDate date) {
        if (rule.has("parity")) {
            // odd days let odd tails drive, so even tails are restricted, and the other way round
            return date.getDayOfMonth() % 2 == 1 ? "0,2,4,6,8" : "1,3,5,7,9";
        }
        JsonObject weekdays = rule.getAsJsonObject("weekdays");
        String day = String.valueOf(date.getDayOfWeek().getValue());
        return weekdays.has(day) ? weekdays.get(day).getAsString() : "";
    }

    private static void error(JsonObject reply, int status, String msg) {
        reply.addProperty("status", status);
        reply.addProperty("msg", msg);
    }
}
