// Stand-in for the app's backend (its servers can't be had here): a small HTTP server on a free
// loopback port (the JDK's HttpServer) that answers the API paths the app's jobs call in the
// BaseResponse envelope {"error_code", "error_msg", "data"}. It starts from a seed JSON (users,
// anchors, products, ...) and keeps what requests change. One users table, keyed by user id, holds
// each user's own record; a request's user is the one whose login gave the token it carries. Tests and the start command run it and
// point AppConfig's apiBaseUrl at url().
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;

public final class BackendServer {
    public static final String OK = "1000";

    /** One API path's answer: the data of a successful envelope, or an {@link ApiError}. */
    public interface Handler {
        Object handle(JsonObject body, HttpUrl url) throws ApiError;
    }

    /** An answer with a code other than {@link #OK}. */
    public static final class ApiError extends Exception {
        final String code;

        public ApiError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request the server received: its method, path and JSON body (empty when it had none). */
    public static final class Received {
        public final String method;
        public final String path;
        public final JsonObject body;

        Received(String method, String path, JsonObject body) {
            this.method = method;
            this.path = path;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Gson gson = new Gson();
    public final JsonObject db;
    public final List<Received> received = new CopyOnWriteArrayList<>();

    private BackendServer(JsonObject seed) throws IOException {
        db = seed;
        Routes.install(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
    }

    /** Starts on a free loopback port with the seed files (*.json, merged) in {@code seedDir}. */
    public static BackendServer start(Path seedDir) throws IOException {
        JsonObject seed = new JsonObject();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(seedDir, "*.json")) {
            for (Path file : files) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                            .forEach(entry -> seed.add(entry.getKey(), entry.getValue()));
                }
            }
        }
        BackendServer backend = new BackendServer(seed);
        backend.server.start();
        return backend;
    }

    /** Starts with the seed that ships beside this file (or the folder -Dbackend.seed names). */
    public static BackendServer start() throws IOException {
        return start(Path.of(System.getProperty("backend.seed", "stubs/backend/seed")));
    }

    /** The base URL, e.g. http://127.0.0.1:PORT */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void shutdown() {
        server.stop(0);
    }

    /** The user (db "users", keyed by id) whose login gave the request's token. */
    public JsonObject user(JsonObject body) throws ApiError {
        String token = str(body, "token");
        for (Map.Entry<String, JsonElement> user : db.getAsJsonObject("users").entrySet()) {
            if (!token.isEmpty() && token.equals(str(user.getValue().getAsJsonObject(), "token"))) {
                return user.getValue().getAsJsonObject();
            }
        }
        throw new ApiError("1002", "Not logged in");
    }

    /** The text of a field, or "" when it is missing or null. */
    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** The number in a field, or 0 when it is missing. */
    static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    static JsonObject obj(String key, Object value) {
        JsonObject data = new JsonObject();
        data.add(key, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
        return data;
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** The last request received on {@code path}, or null. */
    public Received last(String path) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.equals(path)) {
                return received.get(i);
            }
        }
        return null;
    }

    private void answer(HttpExchange exchange) throws IOException {
        HttpUrl url = HttpUrl.get(url() + exchange.getRequestURI());
        String path = url.encodedPath();
        JsonObject body = new JsonObject();
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!text.isEmpty()) {
            JsonElement parsed = JsonParser.parseString(text);
            if (parsed.isJsonObject()) {
                body = parsed.getAsJsonObject();
            }
        }
        received.add(new Received(exchange.getRequestMethod(), path, body));
        Handler handler = handlers.get(path);
        if (handler == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        JsonObject envelope = new JsonObject();
        synchronized (db) {
            try {
                Object data = handler.handle(body, url);
                envelope.addProperty("error_code", OK);
                envelope.addProperty("error_msg", "");
                envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            } catch (ApiError e) {
                envelope.addProperty("error_code", e.code);
                envelope.addProperty("error_msg", e.getMessage());
            }
        }
        byte[] bytes = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
