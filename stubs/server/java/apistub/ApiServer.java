/*
 * Stand-in for the app's own API server (which can't be had here): one small HTTP server that
 * answers every /Api/<Controller>/<action> form POST the app makes, in the app's wire form
 * {"success": 1, "msg": "...", "data": ...}, from the in-memory Store, and serves the static pages
 * under /Mobile/Index/ and the files under /uploads/. Run it alone with
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=apistub.ApiServer [-Dapi.port=8080]
 * or in-process from the tests.
 */
package apistub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApiServer {

    /** One action: takes the posted form, returns the reply's data (or a whole Reply). */
    public interface Endpoint {
        Object handle(Map<String, String> form) throws Refusal;
    }

    /** The server says no: success 0 with this message. */
    public static class Refusal extends Exception {
        public Refusal(String msg) {
            super(msg);
        }
    }

    /** A reply that carries fields beside data (the envelope is filled in around them). */
    public static class Reply extends LinkedHashMap<String, Object> {
        public Reply(Object data) {
            put("data", data);
        }

        public Reply with(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    public final Store store = new Store();

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer http;

    public ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        LoginApi.register(this);
        UserApi.register(this);
        FactorApi.register(this);
        ProductApi.register(this);
        OrderApi.register(this);
        AgentApi.register(this);
        WalletApi.register(this);
        on("Index/share", form -> Map.of("url", store.base + "/Mobile/Index/share.html",
                "topic", store.share.get("topic"), "desc", store.share.get("desc"),
                "logo", store.base + "/uploads/share/logo.png"));
        http.start();
        store.base = url();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(Integer.getInteger("api.port", 8080));
        System.out.println("API stand-in on " + server.url());
    }

    void on(String action, Endpoint endpoint) {
        endpoints.put(action, endpoint);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/uploads/")) {
            sendFile(exchange, path, store.files.get(path.substring(9)), "application/octet-stream");
            return;
        }
        if (path.startsWith("/Mobile/Index/")) {
            String page = store.pages.get(path.substring(14));
            sendFile(exchange, path, page == null ? null : page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
            return;
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            Endpoint endpoint = path.startsWith("/Api/") ? endpoints.get(path.substring(5)) : null;
            if (endpoint == null) {
                send(exchange, 404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = parseForm(exchange.getRequestBody());
            System.out.println("API " + path + " " + form);
            Object data;
            synchronized (store) {
                data = endpoint.handle(form);
            }
            reply.put("success", 1);
            reply.put("msg", "");
            if (data instanceof Reply) {
                reply.putAll((Reply) data);
            } else {
                reply.put("data", data == null ? new HashMap<>() : data);
            }
        } catch (Refusal refusal) {
            reply.put("success", 0);
            reply.put("msg", refusal.getMessage());
            reply.put("data", new HashMap<>());
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parseForm(InputStream in) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    /** The file, or 404 when there is none. */
    private static void sendFile(HttpExchange exchange, String path, byte[] file, String type) throws IOException {
        if (file == null) {
            send(exchange, 404, "text/plain", ("no such file " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, type, file);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
