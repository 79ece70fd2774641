package com.dalsalia.xlss.stub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SDK's two servers, the config server and the collect server, which can't be had
 * here. It listens on 127.0.0.1 on a free port.
 * <ul>
 * <li>Config server: GET /configs/{appId}/{cluster}/{namespace} answers the configurations
 * published for that namespace, in ConfigBean's form; a namespace never published gets 404.</li>
 * <li>Collect server: POST /clientinfo/v1/private takes events as JSON lines separated by "\r\n".
 * When every line is a JSON object it keeps them and answers {"errCode":0}; otherwise it keeps none
 * and answers a non-zero errCode.</li>
 * </ul>
 * Any other path gets 404.
 */
public class ServerStub {

    public static final String COLLECT_PATH = "/clientinfo/v1/private";

    private final HttpServer server;
    private final Map<String, JsonObject> configurations = new HashMap<>();
    private final List<List<JsonObject>> posts = new CopyOnWriteArrayList<>();

    public ServerStub() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Publishes one configuration, such as report_conf, in a namespace.
     */
    public synchronized void publish(String namespace, String key, String value) {
        configurations.computeIfAbsent(namespace, name -> new JsonObject()).addProperty(key, value);
    }

    /**
     * The events kept, one list for each POST.
     */
    public List<List<JsonObject>> posts() {
        return posts;
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String[] parts = path.split("/");
        String method = exchange.getRequestMethod();
        JsonObject answer = null;
        if ("GET".equals(method) && parts.length == 5 && "configs".equals(parts[1]) && configurations.containsKey(parts[4])) {
            answer = new JsonObject();
            answer.addProperty("appId", parts[2]);
            answer.addProperty("cluster", parts[3]);
            answer.addProperty("namespaceName", parts[4]);
            answer.add("configurations", configurations.get(parts[4]).deepCopy());
        } else if ("POST".equals(method) && COLLECT_PATH.equals(path)) {
            answer = collect(read(exchange.getRequestBody()));
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private JsonObject collect(String body) {
        JsonObject answer = new JsonObject();
        List<JsonObject> events = new ArrayList<>();
        for (String line : body.split("\r\n")) {
            try {
                events.add(JsonParser.parseString(line).getAsJsonObject());
            } catch (RuntimeException e) {
                answer.addProperty("errCode", 1);
                answer.addProperty("errMsg", "not a JSON object: " + line);
                return answer;
            }
        }
        posts.add(events);
        answer.addProperty("errCode", 0);
        return answer;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
