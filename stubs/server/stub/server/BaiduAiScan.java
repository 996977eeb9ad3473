/*
 * Stand-in for Baidu AI's token, general_basic OCR and identify endpoints (part of StubServers).
 * Recognition can't be done here: every answer is derived from the uploaded image (its size and
 * colours) and the request. Tokens are issued per key pair and checked on every call.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import javax.imageio.ImageIO;

final class BaiduAiScan {
    private BaiduAiScan() {
    }

    /** What can be measured of an uploaded image. */
    static final class Picture {
        final int width;
        final int height;
        final int red;
        final int green;
        final int blue;

        Picture(BufferedImage image) {
            width = image.getWidth();
            height = image.getHeight();
            long r = 0, g = 0, b = 0;
            int step = Math.max(1, Math.min(width, height) / 64);
            int n = 0;
            for (int y = 0; y < height; y += step) {
                for (int x = 0; x < width; x += step) {
                    int p = image.getRGB(x, y);
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
            }
            red = (int) (r / n);
            green = (int) (g / n);
            blue = (int) (b / n);
        }

        /** 0 red, 1 green, 2 blue, 3 yellow, 4 white, 5 black, 6 grey */
        int colour() {
            int max = Math.max(red, Math.max(green, blue));
            int min = Math.min(red, Math.min(green, blue));
            if (max - min < 40) {
                return max > 200 ? 4 : max < 60 ? 5 : 6;
            }
            if (red > 150 && green > 150 && blue < 120) {
                return 3;
            }
            return max == red ? 0 : max == green ? 1 : 2;
        }

        String colourName() {
            return new String[]{"红色", "绿色", "蓝色", "黄色", "白色", "黑色", "灰色"}[colour()];
        }

        String pick(String... names) {
            return names[colour() % names.length];
        }

        String hex() {
            return String.format("#%02X%02X%02X", red, green, blue);
        }
    }

    static void register(HttpServer server) {
        server.createContext("/oauth/2.0/token", BaiduAiScan::token);
        server.createContext("/rest/2.0/ocr/v1/general_basic", e -> identify(e, BaiduAiScan::generalBasic));
        server.createContext("/rest/2.0/image-classify/v1/animal", e -> identify(e, BaiduAiScan::animal));
        server.createContext("/rest/2.0/image-classify/v2/dish", e -> identify(e, BaiduAiScan::dish));
        server.createContext("/rest/2.0/image-classify/v1/classify/ingredient", e -> identify(e, BaiduAiScan::ingredient));
        server.createContext("/rest/2.0/image-classify/v1/car", e -> identify(e, BaiduAiScan::car));
        server.createContext("/rest/2.0/image-classify/v1/landmark", e -> identify(e, BaiduAiScan::landmark));
        server.createContext("/rest/2.0/image-classify/v1/redwine", e -> identify(e, BaiduAiScan::redwine));
        server.createContext("/rest/2.0/ocr/v1/business_license", e -> identify(e, BaiduAiScan::businessLicense));
        server.createContext("/rest/2.0/ocr/v1/vehicle_certificate", e -> identify(e, BaiduAiScan::vehicleCertificate));
        server.createContext("/rest/2.0/ocr/v1/seal", e -> identify(e, BaiduAiScan::seal));
    }

    /** The token a key pair gets: stable for the pair, different for another pair. */
    static String tokenFor(String clientId, String clientSecret) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8));
            StringBuilder s = new StringBuilder("24.");
            for (int i = 0; i < 16; i++) {
                s.append(String.format("%02x", d[i]));
            }
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean validToken(String token) {
        // Any string of this shape passes, even one that was never issued, whereas Baidu accepts
        // only tokens it issued that have not expired.
        return token != null && token.matches("24\\.[0-9a-f]{32}");
    }

    private static void token(HttpExchange exchange) throws IOException {
        Map<String, String> p = StubServers.params(exchange, StubServers.body(exchange));
        JsonObject answer = new JsonObject();
        // Any client_id and client_secret get a token here, even missing ones, which hash as the
        // text "null"; Baidu rejects an unknown key pair with an invalid_client error.
        answer.addProperty("access_token", tokenFor(p.get("client_id"), p.get("client_secret")));
        answer.addProperty("expires_in", 2592000);
        StubServers.json(exchange, 200, answer.toString());
    }

    interface Answer {
        JsonObject answer(Picture picture, Map<String, String> params);
    }

    private static void identify(HttpExchange exchange, Answer answer) throws IOException {
        Map<String, String> p = StubServers.params(exchange, StubServers.body(exchange));
        JsonObject error = new JsonObject();
        if (!validToken(p.get("access_token"))) {
            error.addProperty("error_code", 110);
            error.addProperty("error_msg", "Access token invalid or no longer valid");
            StubServers.json(exchange, 200, error.toString());
            return;
        }
        BufferedImage image = null;
        try {
            String data = p.get("image");
            if (data != null) {
                image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(data.trim())));
            }
        } catch (IllegalArgumentException | IOException e) {
            image = null;
        }
        if (image == null) {
            error.addProperty("error_code", 216201);
            error.addProperty("error_msg", "image format error");
            StubServers.json(exchange, 200, error.toString());
            return;
        }
        JsonObject result = answer.answer(new Picture(image), p);
        // Baidu gives each request its own log_id. Here it depends only on the image size, so
        // images of the same size share it: 640x480 gives 640 * 100003 + 480 = 64002400.
        result.addProperty("log_id", (long) image.getWidth() * 100003L + image.getHeight());
        StubServers.json(exchange, 200, result.toString());
    }

    private static JsonObject words(String text) {
        JsonObject w = new JsonObject();
        w.addProperty("words", text);
        return w;
    }

    private static JsonObject baike(Picture pic, String name, Map<String, String> params) {
        JsonObject b = new JsonObject();
        if (params.containsKey("baike_num") && !"0".equals(params.get("baike_num"))) {
            b.addProperty("description", name + "：图片 " + pic.width + "x" + pic.height + "，主色" + pic.colourName() + "（" + pic.hex() + "）。");
            // Baidu's baike_info also carries a baike_url and a link to a real picture; here
            // image_url is always empty and baike_url is absent.
            b.addProperty("image_url", "");
        }
        return b;
    }

    private static JsonObject generalBasic(Picture pic, Map<String, String> params) {
        JsonArray lines = new JsonArray();
        // Baidu returns the text it reads from the picture; these two lines always carry the
        // picture's size and sampled average colour instead.
        lines.add(words("图片尺寸 " + pic.width + "x" + pic.height));
        lines.add(words("主色 " + pic.colourName() + " " + pic.hex()));
        JsonObject o = new JsonObject();
        o.add("words_result", lines);
        o.addProperty("words_result_num", lines.size());
        return o;
    }

    private static JsonObject classified(Picture pic, Map<String, String> params, String... names) {
        JsonArray list = new JsonArray();
        String first = pic.pick(names);
        JsonObject top = new JsonObject();
        top.addProperty("name", first);
        top.addProperty("score", String.format("%.4f", 0.5 + (pic.red + pic.green + pic.blue) % 500 / 1000.0));
        // Only the top result ever gets baike_info, whatever baike_num asks for, whereas Baidu
        // fills it for the first baike_num results.
        top.add("baike_info", baike(pic, first, params));
        list.add(top);
        JsonObject second = new JsonObject();
        second.addProperty("name", names[(pic.colour() + 1) % names.length]);
        second.addProperty("score", "0.1000");
        list.add(second);
        JsonObject o = new JsonObject();
        o.add("result", list);
        o.addProperty("result_num", list.size());
        return o;
    }

    private static JsonObject animal(Picture pic, Map<String, String> params) {
        return classified(pic, params, "火烈鸟", "青蛙", "蓝鲸", "金丝雀", "北极熊", "黑猫", "大象");
    }

    private static JsonObject dish(Picture pic, Map<String, String> params) {
        return classified(pic, params, "番茄炒蛋", "清炒菠菜", "蓝莓山药", "咖喱饭", "白米饭", "黑椒牛柳", "蒸鱼");
    }

    private static JsonObject ingredient(Picture pic, Map<String, String> params) {
        return classified(pic, params, "西红柿", "黄瓜", "蓝莓", "香蕉", "洋葱", "茄子", "蘑菇");
    }

    private static JsonObject car(Picture pic, Map<String, String> params) {
        JsonObject o = classified(pic, params, "红旗H5", "五菱宏光", "比亚迪汉", "大众甲壳虫", "丰田卡罗拉", "奥迪A6L", "本田雅阁");
        for (int i = 0; i < o.getAsJsonArray("result").size(); i++) {
            o.getAsJsonArray("result").get(i).getAsJsonObject().addProperty("year", String.valueOf(2010 + pic.colour() + i));
        }
        o.addProperty("color_result", pic.colourName());
        JsonObject location = new JsonObject();
        location.addProperty("left", 0);
        location.addProperty("top", 0);
        location.addProperty("width", pic.width);
        location.addProperty("height", pic.height);
        o.add("location_result", location);
        return o;
    }

    private static JsonObject landmark(Picture pic, Map<String, String> params) {
        JsonObject r = new JsonObject();
        r.addProperty("landmark", pic.pick("天安门", "西湖", "布达拉宫", "黄鹤楼", "雪乡", "东方明珠", "长城"));
        JsonObject o = new JsonObject();
        o.add("result", r);
        return o;
    }

    private static JsonObject redwine(Picture pic, Map<String, String> params) {
        JsonObject r = new JsonObject();
        r.addProperty("wineNameCn", pic.pick("赤霞珠干红", "长相思干白", "蓝布鲁斯科", "雷司令甜白", "霞多丽干白", "西拉干红", "梅洛干红"));
        r.addProperty("countryCn", pic.pick("法国", "新西兰", "意大利", "德国", "澳大利亚", "智利", "中国"));
        r.addProperty("regionCn", pic.pick("波尔多", "马尔堡", "艾米利亚", "摩泽尔", "巴罗萨", "中央山谷", "宁夏"));
        r.addProperty("subRegionCn", "");
        r.addProperty("wineryCn", "酒庄" + pic.hex());
        r.addProperty("classifyByColor", pic.colour() == 0 || pic.colour() == 5 ? "红葡萄酒" : "白葡萄酒");
        r.addProperty("classifyBySugar", pic.green > pic.red ? "干型" : "半干型");
        r.addProperty("color", pic.colourName());
        r.addProperty("grapeCn", pic.pick("赤霞珠", "长相思", "蓝布鲁斯科", "雷司令", "霞多丽", "西拉", "梅洛"));
        r.addProperty("tasteTemperature", (12 + pic.colour()) + "-" + (16 + pic.colour()) + "℃");
        r.addProperty("description", "图片 " + pic.width + "x" + pic.height);
        JsonObject o = new JsonObject();
        o.add("result", r);
        return o;
    }

    private static JsonObject businessLicense(Picture pic, Map<String, String> params) {
        String code = String.format("91%06X%010d", pic.red << 16 | pic.green << 8 | pic.blue, (long) pic.width * pic.height);
        JsonObject w = new JsonObject();
        w.add("社会信用代码", words(code));
        w.add("组成形式", words("无"));
        w.add("经营范围", words(pic.pick("食品销售", "园林绿化", "软件开发", "餐饮服务", "纸制品制造", "汽车维修", "物流运输")));
        w.add("成立日期", words((2000 + pic.colour()) + "年" + (1 + pic.width % 12) + "月" + (1 + pic.height % 28) + "日"));
        w.add("法人", words(pic.pick("张三", "李四", "王五", "赵六", "钱七", "孙八", "周九")));
        w.add("注册资本", words((pic.width + pic.height) + "万元"));
        w.add("证件编号", words(code.substring(2)));
        w.add("地址", words("示例市" + pic.colourName() + "路" + pic.width + "号"));
        w.add("单位名称", words(pic.colourName() + "示例有限公司"));
        w.add("有效期", words("长期"));
        w.add("核准日期", words((2010 + pic.colour()) + "年1月1日"));
        w.add("类型", words("有限责任公司"));
        JsonObject o = new JsonObject();
        o.add("words_result", w);
        o.addProperty("words_result_num", w.size());
        return o;
    }

    private static JsonObject vehicleCertificate(Picture pic, Map<String, String> params) {
        JsonObject w = new JsonObject();
        w.addProperty("certificationNo", String.format("WAC%06X%04d", pic.red << 16 | pic.green << 8 | pic.blue, pic.width % 10000));
        w.addProperty("manufacturer", pic.pick("一汽集团", "上汽通用五菱", "比亚迪汽车", "广汽丰田", "东风本田", "长城汽车", "吉利汽车"));
        w.addProperty("certificateDate", (2015 + pic.colour()) + "年06月01日");
        w.addProperty("carBrand", pic.pick("红旗", "五菱", "比亚迪", "丰田", "本田", "哈弗", "吉利"));
        w.addProperty("carName", "轿车");
        w.addProperty("carModel", "M" + pic.width + "-" + pic.height);
        w.addProperty("vinNo", String.format("LSV%014d", (long) pic.width * pic.height));
        w.addProperty("carColor", pic.colourName());
        w.addProperty("engineType", "E" + pic.colour() + "A");
        w.addProperty("engineNo", String.valueOf(pic.width * 1000 + pic.height));
        w.addProperty("fuelType", pic.colour() == 1 ? "电" : "汽油");
        w.addProperty("displacement", (1000 + pic.colour() * 250) + "");
        w.addProperty("emissionStandard", "国六");
        w.addProperty("power", (60 + pic.colour() * 10) + "");
        w.addProperty("tyreNum", "4");
        w.addProperty("wheelbase", (2500 + pic.colour() * 50) + "");
        w.addProperty("axleNum", "2");
        w.addProperty("steeringType", "方向盘");
        w.addProperty("totalWeight", (1500 + pic.colour() * 100) + "");
        w.addProperty("saddleMass", (1100 + pic.colour() * 100) + "");
        w.addProperty("limitPassenger", "5");
        w.addProperty("speedLimit", (150 + pic.colour() * 10) + "");
        w.addProperty("manufactureDate", (2015 + pic.colour()) + "年05月20日");
        w.addProperty("chassisModel", "");
        w.addProperty("chassisID", "");
        w.addProperty("seatingCapacity", "5");
        w.addProperty("qualifySeal", pic.red > pic.blue ? "1" : "0");
        w.addProperty("CGSSeal", pic.green > pic.blue ? "1" : "0");
        JsonObject o = new JsonObject();
        o.add("words_result", w);
        o.addProperty("words_result_num", w.size());
        return o;
    }

    private static JsonObject seal(Picture pic, Map<String, String> params) {
        JsonObject s = new JsonObject();
        s.addProperty("type", pic.width == pic.height ? "circle" : pic.width > pic.height ? "rectangle" : "ellipse");
        JsonObject location = new JsonObject();
        location.addProperty("left", 0);
        location.addProperty("top", 0);
        location.addProperty("width", pic.width);
        location.addProperty("height", pic.height);
        s.add("location", location);
        s.add("major", words(pic.colourName() + "示例有限公司"));
        JsonArray minor = new JsonArray();
        minor.add(words("合同专用章"));
        s.add("minor", minor);
        JsonArray list = new JsonArray();
        list.add(s);
        JsonObject o = new JsonObject();
        o.add("result", list);
        o.addProperty("result_num", 1);
        return o;
    }
}
