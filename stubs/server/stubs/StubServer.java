// Stand-in for the admin API and full-text RSS service that the app calls (see stubs/hosts).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class StubServer {
	public static HttpServer start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/WebApi/Call", exchange -> {
			String id = param(exchange, "InstallationID");
			System.out.println("Registration of " + id);
			reply(exchange, 200, id.isEmpty() ? "{\"Message\":\"No InstallationID\"}" : "{\"Message\":\"Success\"}");
		});
		server.createContext("/makefulltextfeed.php", exchange -> {
			// Serves a saved local file named by the url value instead of fetching that address.
			Path feed = Path.of("stubs/feeds", param(exchange, "url"));
			boolean found = Files.isRegularFile(feed);
			reply(exchange, found ? 200 : 404, found ? Files.readString(feed) : "No feed");
		});
		server.start();
		return server;
	}

	private static String param(HttpExchange exchange, String name) {
		for (String pair : exchange.getRequestURI().getQuery().split("&")) {
			if (pair.startsWith(name + "=")) {
				return pair.substring(name.length() + 1);
			}
		}
		return "";
	}

	private static void reply(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes();
		exchange.sendResponseHeaders(status, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
