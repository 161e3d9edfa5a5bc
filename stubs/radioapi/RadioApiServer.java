/*
 * Stand-in for the radio's web API and image host, which can't be had here: a small HTTP server on
 * the JDK's com.sun.net.httpserver. It serves the weekly programme, the news page by page (from the
 * Page and PageSize request headers), and a placeholder image for every programme thumbnail, from
 * the plain files in its data folder (weekprogram.json, news.json, program.png).
 *
 * On its own, from the project's root: java stubs/radioapi/RadioApiServer.java [port] [data folder]
 */
package radioapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RadioApiServer {

    private final Path data;
    private final HttpServer server;
    /** One line a request: its path, and for the news the Page and PageSize it asked for. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    public RadioApiServer(Path data, int port) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mobileapi/getweekprogram", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            send(exchange, 200, "application/json", ("{\"StatusCode\":\"200\",\"StatusMsg\":\"OK\",\"Program\":"
                    + read("weekprogram.json") + "}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/mobileapi/GetNews", this::news);
        server.createContext("/Images/Programs/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            send(exchange, 200, "image/png", Files.readAllBytes(data.resolve("program.png")));
        });
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void news(HttpExchange exchange) throws IOException {
        String page = exchange.getRequestHeaders().getFirst("Page");
        String pageSize = exchange.getRequestHeaders().getFirst("PageSize");
        requests.add(exchange.getRequestURI().getPath() + " Page=" + page + " PageSize=" + pageSize);
        int number, size;
        try {
            number = Integer.parseInt(page);
            size = Integer.parseInt(pageSize);
        } catch (NumberFormatException e) {
            send(exchange, 400, "application/json",
                    "{\"StatusCode\":\"400\",\"StatusMsg\":\"Page and PageSize must be numbers\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        List<String> news = elements(read("news.json"));
        int from = Math.min(news.size(), Math.max(0, (number - 1) * size));
        int to = Math.min(news.size(), from + Math.max(0, size));
        String body = "{\"StatusCode\":\"200\",\"StatusMsg\":\"OK\",\"TotalItems\":" + news.size()
                + ",\"News\":[" + String.join(",", news.subList(from, to)) + "]}";
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    /** The top-level elements of a JSON array, each as its own text. */
    static List<String> elements(String array) {
        List<String> found = new ArrayList<>();
        int depth = 0, start = -1;
        boolean inString = false;
        for (int i = 0; i < array.length(); i++) {
            char c = array.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                if (depth++ == 1) start = i;
            } else if (c == ']' || c == '}') {
                if (--depth == 1) found.add(array.substring(start, i + 1));
            }
        }
        return found;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + (type.startsWith("image") ? "" : "; charset=utf-8"));
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        RadioApiServer server = new RadioApiServer(Paths.get(args.length > 1 ? args[1] : "stubs"),
                args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Radio API stand-in at " + server.baseUrl());
    }
}
