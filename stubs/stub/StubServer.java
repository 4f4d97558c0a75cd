// A stand-in for the app's REST API server (genres, radio lists, reports, counts, feedback), for local runs and tests.
package stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonArray genres;
    private final List<JsonObject> radios = new ArrayList<>();
    /** Ids of reported radios and received feedback bodies, in arrival order. */
    final List<Integer> reports = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();

    StubServer(JsonObject data) {
        genres = data.getAsJsonArray("genres");
        data.getAsJsonArray("radios").forEach(r -> radios.add(r.getAsJsonObject()));
    }

    public static void main(String[] args) throws IOException {
        String dataFile = args.length > 0 ? args[0] : "stubs/radios.json";
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        HttpServer server = start(dataFile, port);
        System.out.println("Stub server listening on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Starts a server on the loopback address; the caller stops it with stop(0). */
    public static HttpServer start(String dataFile, int port) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Path.of(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        StubServer stub = new StubServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        int status = 200;
        JsonElement answer;
        try {
            if (method.equals("GET") && path.equals("/genres-list")) {
                answer = genres;
            } else if (method.equals("GET") && path.equals("/radio-list/genres")) {
                answer = radioPage(Integer.parseInt(query.get("genres_id")),
                        Integer.parseInt(query.getOrDefault("page", "1")));
            } else if (method.equals("POST") && path.equals("/report-radio")) {
                JsonObject radio = find(params(body).get("radio_list_id"));
                if (radio == null) {
                    status = 404;
                    answer = message("Radio not found.");
                } else {
                    reports.add(radio.get("id").getAsInt());
                    answer = message("Report received for " + radio.get("name").getAsString() + ".");
                }
            } else if (method.equals("GET") && path.equals("/radio-count")) {
                JsonObject radio = find(query.get("id"));
                if (radio == null) {
                    status = 404;
                    answer = message("Radio not found.");
                } else {
                    radio.addProperty("count", radio.get("count").getAsInt() + 1);
                    answer = new JsonArray();
                }
            } else if (method.equals("POST") && path.equals("/feedback")) {
                JsonObject feedback = JsonParser.parseString(body).getAsJsonObject();
                feedbacks.add(feedback);
                answer = message("Thank you for your feedback, " + feedback.get("name").getAsString() + ".");
            } else {
                status = 404;
                answer = message("Not found.");
            }
        } catch (RuntimeException e) {
            // Missing or malformed parameters or body.
            status = 400;
            answer = message("Bad request.");
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Laravel-style page: a page past the last one has empty data. */
    private JsonObject radioPage(int genreId, int page) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject radio : radios) {
            for (JsonElement id : radio.getAsJsonArray("genre_ids")) {
                if (id.getAsInt() == genreId) {
                    matching.add(radio);
                }
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            JsonObject copy = matching.get(i).deepCopy();
            copy.remove("genre_ids");
            data.add(copy);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("current_page", page);
        result.addProperty("last_page", Math.max(1, (matching.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return result;
    }

    private JsonObject find(String id) {
        for (JsonObject radio : radios) {
            if (radio.get("id").getAsString().equals(id)) {
                return radio;
            }
        }
        return null;
    }

    private static JsonObject message(String text) {
        JsonObject object = new JsonObject();
        object.addProperty("message", text);
        return object;
    }

    /** Parses "a=1&b=2" (a query string or a form body). */
    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }
}
