/*
 * Stand-in for the feedback server, which can't be had here; JDK only. It keeps one thread in
 * memory, in order, at http://127.0.0.1:PORT/feedback, a reply a line: "user" or "developer", a
 * space, the URL-encoded text. GET lists the thread; POST adds one such line (400 when the line is
 * not one or its text is blank), so that a developer's answer can be posted by hand.
 * Start: java stubs/feedback/FeedbackServer.java [port]   (18089, the app's setting, by default)
 */
package feedback;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class FeedbackServer {

    private final List<String> thread = new ArrayList<>();
    private final HttpServer server;

    public FeedbackServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/feedback", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized List<String> thread() {
        return new ArrayList<>(thread);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("POST")) {
            String line = new String(exchange.getRequestBody().readAllBytes(), "UTF-8").trim();
            String from = line.split(" ")[0];
            boolean ok = (from.equals("user") || from.equals("developer")) && line.contains(" ")
                    && !URLDecoder.decode(line.substring(line.indexOf(' ') + 1), "UTF-8").isBlank();
            if (ok) {
                thread.add(line);
            }
            exchange.sendResponseHeaders(ok ? 200 : 400, -1);
        } else {
            byte[] body = String.join("\n", thread).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        new FeedbackServer(args.length > 0 ? Integer.parseInt(args[0]) : 18089);
    }
}
