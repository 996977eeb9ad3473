/*
 * Stand-in for JisuAPI (driverexam/query, vehiclelimit/query, barcode2/query), part of StubServers on 127.0.0.1.
 * Each query's answer is computed from the request and this stand-in's own data files.
 */
package stub.server;

import com.sun.net.httpserver.HttpServer;

public final class JisuApi {
    private JisuApi() {
    }

    static void register(HttpServer server) {
        // one context per query, added with its area
        JisuExam.register(server);
        JisuVehicleLimit.register(server);
        server.createContext("/barcode2/query", JisuBarcode::handle);
    }
}
