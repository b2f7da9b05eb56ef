/*
 * Stand-in for the "more apps" web server that the first screen reads its app list and icons from (no run or
 * test may reach the host the code names): a small HTTP server on 127.0.0.1 serving the files of one
 * directory (stubs/server). In an .xml file, ${server} becomes this server's address, so the list's icon
 * URLs point back at it.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MoreAppsServer {

    public final String address;
    private final HttpServer http;

    /** Serves the files of the directory on 127.0.0.1 at the port (0: any free port) until stop(). */
    public MoreAppsServer(File directory, int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        address = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", exchange -> {
            // Only a file's name counts, so nothing outside the directory is served.
            File file = new File(directory, new File(exchange.getRequestURI().getPath()).getName());
            if (!file.isFile()) {
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".xml")) {
                body = new String(body, StandardCharsets.UTF_8).replace("${server}", address).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/xml");
            } else {
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
            exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
    }

    /** The address of the app list, for the app's setting. */
    public String listUrl() {
        return address + "/firstscreen.xml";
    }

    public void stop() {
        http.stop(0);
    }
}
