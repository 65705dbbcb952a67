// Stand-in for the app's outside servers (config, app lists, asset host, post pages): a small HTTP
// server on 127.0.0.1 that serves the files of stubs/www. In text files "{base}" stands for the
// server's own base URL. A missing file answers 404. start() sets the "app.server" property that
// CipherClient and the Retrofit client read.
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class StubServer {
    public static HttpServer server;

    public static synchronized String start() throws Exception {
        if (server == null) {
            File root = new File(System.getProperty("stub.www", "stubs/www"));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", exchange -> {
                String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                File file = new File(root, exchange.getRequestURI().getPath());
                if (file.isDirectory()) {
                    file = new File(file, "index.html");
                }
                byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
                String name = file.getName();
                if (body != null && (name.endsWith(".json") || name.endsWith(".php") || name.endsWith(".html"))) {
                    body = new String(body, StandardCharsets.UTF_8).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
                }
                exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
                if (body != null) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(body);
                    }
                }
                exchange.close();
            });
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("app.server", base);
        return base;
    }
}
