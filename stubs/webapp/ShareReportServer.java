/*
 * Stand-in for the web app's share report (share.php), which can't be had here. The first report
 * of an item (its type and id) earns a fixed reward, a repeat report earns nothing, and a report
 * without an item id is refused. Start: java -cp target/classes webapp.ShareReportServer PORT
 */
package webapp;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ShareReportServer {
    public static final int ADD_JIFEN = 10;
    public static final int ADD_EMPIRIC = 5;

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("share report server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        final Set<String> shared = new HashSet<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/share.php", exchange -> {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
            String id = query.get("id");
            String reply;
            if (id == null || id.isEmpty()) {
                reply = "{\"info\":\"400\",\"msg\":\"缺少分享内容的ID\"}";
            } else {
                boolean first;
                synchronized (shared) {
                    first = shared.add(query.get("type") + "/" + id);
                }
                String msg = "{\"add_jifen\":" + (first ? ADD_JIFEN : 0) + ",\"add_empiric\":" + (first ? ADD_EMPIRIC : 0) + "}";
                reply = "{\"info\":\"500\",\"msg\":\"" + msg.replace("\"", "\\\"") + "\"}";
            }
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
