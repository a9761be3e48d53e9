// Stand-in for the app's own server (it cannot be had): a local HTTP server that answers each request from what it is sent.
package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens on localhost at a free port and points the app at itself (system property "cleaner.server", read by
 * AppStats.serverBase). A POST to a path is kept (received) and answered with the JSON object it sent, over which
 * the document given for that path (give) is laid; a path told to fail (fail) answers that status instead. A body
 * that is not JSON (protobuf) is kept as bytes (receivedBytes) and answered with the bytes given for the path.
 */
public final class AppServer {
    public static final String SERVER_PROPERTY = "cleaner.server";
    private final HttpServer server;
    private final Map<String, JSONObject> given = new ConcurrentHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();
    private final Map<String, byte[]> givenBytes = new ConcurrentHashMap<>();
    private final Map<String, List<byte[]>> receivedBytes = new ConcurrentHashMap<>();

    private AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty(SERVER_PROPERTY, baseUrl());
    }

    public static AppServer start() {
        try {
            return new AppServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The document that answers to path (no leading slash; "" is the root). */
    public void give(String path, String json) {
        given.put(path, JSON.parseObject(json));
        failures.remove(path);
    }

    /** The bytes that answer a non-JSON request to path. */
    public void give(String path, byte[] answer) {
        givenBytes.put(path, answer);
    }

    public List<byte[]> receivedBytes(String path) {
        return receivedBytes.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>());
    }

    /** Path answers this HTTP status (a 3xx one points to the root) until given a document again. */
    public void fail(String path, int status) {
        failures.put(path, status);
    }

    /** The bodies posted to path, oldest first. */
    public List<String> received(String path) {
        return received.computeIfAbsent(path, p -> new CopyOnWriteArrayList<>());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        byte[] raw = read(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        Integer status = failures.get(path);
        if (type != null && !type.contains("json") && status == null) {
            receivedBytes(path).add(raw);
            byte[] answer = givenBytes.getOrDefault(path, new byte[0]);
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
            return;
        }
        String body = new String(raw, StandardCharsets.UTF_8);
        received(path).add(body);
        JSONObject answer = new JSONObject();
        if (status == null) {
            status = 200;
            JSONObject sent = body.isEmpty() ? null : JSON.parseObject(body);
            if (sent != null) {
                answer.putAll(sent);
            }
            if (given.containsKey(path)) {
                answer.putAll(given.get(path));
            }
        } else {
            answer.put("message", "status " + status);
            if (status / 100 == 3) {
                exchange.getResponseHeaders().set("Location", baseUrl());
            }
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
