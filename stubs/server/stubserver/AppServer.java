/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver that answers the app's three calls (login, resource counts, region list)
 * from the data files in stubs/server/data, as {"code":0,"message":"…","data":…}.
 * Run from the project's root: java stubs/server/stubserver/AppServer.java [port] [data folder]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class AppServer {
    private final Path data;
    /** The appKeys given at login. */
    private final Set<String> appKeys = ConcurrentHashMap.newKeySet();

    private AppServer(Path data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port, Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
        System.out.println("App server on http://127.0.0.1:" + port);
    }

    public static HttpServer start(int port, Path data) throws IOException {
        AppServer app = new AppServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/app/login", exchange -> app.answer(exchange, app::login));
        server.createContext("/app/resource/count", exchange -> app.answer(exchange, app.withAppKey(app::resourceCount)));
        server.createContext("/app/region/list", exchange -> app.answer(exchange, app.withAppKey(app::regionList)));
        server.start();
        return server;
    }

    private String login(Map<String, String> params) {
        for (String[] user : rows("users.tsv")) {
            if (user[0].equals(params.get("phone")) && user[1].equals(params.get("pwd"))) {
                String appKey = UUID.randomUUID().toString();
                appKeys.add(appKey);
                return reply(0, "登录成功", "{\"appKey\":" + quote(appKey) + ",\"region\":" + quote(user[3])
                        + ",\"name\":" + quote(user[2]) + ",\"phone\":" + quote(user[0]) + ",\"areaName\":" + quote(user[4]) + "}");
            }
        }
        return reply(1, "账号或密码错误", "null");
    }

    /** The resources of the asked region, counted by type. */
    private String resourceCount(Map<String, String> params) {
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (String[] resource : rows("resources.tsv")) {
            if (resource[0].equals(params.get("region"))) {
                totals.merge(resource[1], 1, Integer::sum);
            }
        }
        List<String> items = new ArrayList<>();
        totals.forEach((type, total) -> items.add("{\"type\":" + quote(type) + ",\"total\":" + total + "}"));
        return reply(0, "成功", "[" + String.join(",", items) + "]");
    }

    /** The areas under the asked region. */
    private String regionList(Map<String, String> params) {
        List<String> items = new ArrayList<>();
        for (String[] area : rows("regions.tsv")) {
            if (area[1].equals(params.get("region"))) {
                items.add("{\"region\":" + quote(area[0]) + ",\"areaName\":" + quote(area[2]) + "}");
            }
        }
        return reply(0, "成功", "[" + String.join(",", items) + "]");
    }

    private Function<Map<String, String>, String> withAppKey(Function<Map<String, String>, String> call) {
        return params -> appKeys.contains(String.valueOf(params.get("appKey"))) ? call.apply(params)
                : reply(401, "appKey无效，请重新登录", "null");
    }

    private void answer(HttpExchange exchange, Function<Map<String, String>, String> call) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = new HashMap<>();
        for (String pair : (query + "&" + body).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        byte[] out = call.apply(params).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private List<String[]> rows(String file) {
        try {
            List<String[]> rows = new ArrayList<>();
            for (String line : Files.readAllLines(data.resolve(file))) {
                if (!line.isEmpty() && !line.startsWith("#")) {
                    rows.add(line.split("\t"));
                }
            }
            return rows;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String reply(int code, String message, String data) {
        return "{\"code\":" + code + ",\"message\":" + quote(message) + ",\"data\":" + data + "}";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
