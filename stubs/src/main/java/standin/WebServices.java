// Loopback replacement of the two web services that the plugin calls: a Discord webhook receiver that
// prints each message posted to it, and the Spigot resource-version service (GET
// /legacy/update.php?resource=ID answers the VERSION of the RESOURCE=VERSION pair given for ID).
package standin;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

import com.sun.net.httpserver.*;
import org.yaml.snakeyaml.*;

public class WebServices {

	public static HttpServer start(int port, String... versions) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/legacy/update.php", exchange -> {
			String resource = exchange.getRequestURI().getQuery().replace("resource=", "") + "=";
			String version = Arrays.stream(versions).filter(pair -> pair.startsWith(resource)).findFirst().orElse(resource);
			answer(exchange, version.equals(resource) ? 404 : 200, version.substring(resource.length()));
		});
		// Every other path acts as the webhook; Discord accepts only its webhook paths.
		server.createContext("/", exchange -> {
			Map<?, ?> json = new Yaml().load(exchange.getRequestBody());
			System.out.println("Discord: " + json.get("content"));
			answer(exchange, 204, "");
		});
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}
}
