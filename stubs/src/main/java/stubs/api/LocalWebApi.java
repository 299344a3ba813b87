// Local stand-in for the app's web API (EnvironmentConfig.Mockoon, http://localhost:3001/):
// a JDK HttpServer that routes api/<Service>/<Method> to the handler classes of this package.
// Run: stubs/run.sh, or LocalWebApi.start(port) / stop() in-process (data dir: -Dstubs.data.dir).
package stubs.api;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalWebApi {
    /** One endpoint: takes the request, returns the JSON reply. */
    interface Route {
        JsonObject handle(Api.Req request) throws Exception;
    }

    public static final int DEFAULT_PORT = 3001;
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static ExecutorService executor;

    static {
        LoginApi.register(ROUTES);
        SearchApi.register(ROUTES);
        MemberApi.register(ROUTES);
        PharmacyApi.register(ROUTES);
    }

    private LocalWebApi() {}

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("local web API on http://localhost:" + port + "/ data " + Api.dataDir());
    }

    /** Loads the data files afresh and listens on the port. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) stop();
        synchronized (Api.LOCK) {
            Api.load();
        }
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        LocalWebApi.port = port;
        server.createContext("/", LocalWebApi::serve);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.start();
    }

    private static volatile int port = DEFAULT_PORT;

    /** The port listened on (the last one, once stopped). */
    public static int port() {
        return port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Events posted to LogMobileEventPost since start (copies). */
    public static List<JsonObject> loggedEvents() {
        synchronized (Api.LOCK) {
            return new java.util.ArrayList<>(Api.events);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        int status = 200;
        JsonObject reply;
        String text = null;
        try {
            if (path.startsWith("/shared/")) {
                text = "";
                reply = null;
            } else {
                String key = path.replaceFirst("^/+", "").replaceFirst("(?i)^api/", "").toLowerCase(Locale.ROOT);
                Route route = ROUTES.get(key);
                Api.Req req = new Api.Req(exchange.getRequestMethod(), key, exchange.getRequestURI().getRawQuery(), body);
                if (route == null) {
                    status = 404;
                    reply = Api.error("no such endpoint: " + path);
                } else {
                    synchronized (Api.LOCK) {
                        if (!key.startsWith("securemobilelogin/authenticate")) {
                            String token = req.p("AuthenticationToken");
                            if (token.isEmpty()) token = req.p("UserAuthenticationToken");
                            if (token.isEmpty()) token = req.p("AuthenticationTokenString");
                            req.session = Api.session(token);
                        }
                        if (req.session == null && !key.startsWith("securemobilelogin/authenticate")) {
                            reply = Api.error("invalid token");
                        } else {
                            reply = route.handle(req);
                        }
                    }
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = Api.error("server error: " + e);
        }
        byte[] out = (reply == null ? text : Api.GSON.toJson(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply == null ? "text/css" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            if (out.length > 0) os.write(out);
        }
    }
}
