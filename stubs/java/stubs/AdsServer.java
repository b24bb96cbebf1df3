// Stand-in for the app's house-ads server, which can't be had here. For local runs and tests only.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdsServer {
    static final String PACKAGE = "com.ac.englishtoyorubatranslator";
    static final Path DIR = Path.of("stubs", "ads");
    static final Map<String, Integer> HITS = new ConcurrentHashMap<>();

    public static int start(int port) throws IOException {
        return Loopback.serve(port, "ads-stub", AdsServer::handle);
    }

    public static int hits(String requestId) { return HITS.getOrDefault(requestId, 0); }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 3004);
        System.out.println("AdsServer listening on http://127.0.0.1:" + port + "/");
        // HttpServer uses daemon threads here, so keep the main thread alive.
        try { Thread.currentThread().join(); } catch (InterruptedException ignored) { }
    }

    static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(?:\"((?:[^\"\\\\]|\\\\.)*)\"|(-?\\d+))").matcher(json);
        return m.find() ? (m.group(1) != null ? m.group(1).replaceAll("\\\\(.)", "$1") : m.group(2)) : null;
    }

    static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
            if (method.equals("POST") && path.equals("/Application/getAdsSettings")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                byte[] out = PACKAGE.equals(field(body, "package"))
                        ? Files.readAllBytes(DIR.resolve("settings.json"))
                        : "{\"status\":\"0\",\"message\":\"no settings for this package\"}".getBytes(StandardCharsets.UTF_8);
                send(ex, 200, "application/json; charset=utf-8", out);
            } else if (method.equals("POST") && path.equals("/AP/incrementAppClick")) {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                String id = field(body, "request_id");
                if (id == null) { send(ex, 400, "application/json; charset=utf-8", "{\"status\":\"0\",\"message\":\"missing request_id\"}".getBytes(StandardCharsets.UTF_8)); return; }
                int n = HITS.merge(id, 1, Integer::sum);
                String safe = id.replace("\\", "\\\\").replace("\"", "\\\"");
                send(ex, 200, "application/json; charset=utf-8", ("{\"status\":\"1\",\"request_id\":\"" + safe + "\",\"count\":" + n + "}").getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.matches("/[A-Za-z0-9_][A-Za-z0-9_.-]*") && !path.contains("..")
                    && Files.isRegularFile(DIR.resolve(path.substring(1)))) {
                String name = path.substring(1);
                String type = name.endsWith(".png") ? "image/png" : name.endsWith(".json") ? "application/json; charset=utf-8" : "application/octet-stream";
                send(ex, 200, type, Files.readAllBytes(DIR.resolve(name)));
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }
}
