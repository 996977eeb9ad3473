/*
 * Stand-in for Baidu AI (token, OCR, image identification, picture translation), part of StubServers on 127.0.0.1.
 * Recognition can't be done here: each answer is derived from the uploaded image and the request.
 */
package stub.server;

import com.sun.net.httpserver.HttpServer;

public final class BaiduAi {
    private BaiduAi() {
    }

    static void register(HttpServer server) {
        // one context per endpoint, added with its area
        server.createContext("/file/2.0/mt/pictrans/v1", BaiduTranslate::pictrans);
        BaiduAiScan.register(server);
    }
}
