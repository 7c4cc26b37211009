/*
 * Stand-in for the maker's channel-config server, which can't be had here: serves a JSON file
 * (stubs/channelConfig.htm unless another is named) to GET /channelConfig.htm on a loopback port,
 * also when asked as an HTTP proxy with the full URL. By hand: java stubs/configserver/ChannelConfigServer.java PORT [FILE]
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class ChannelConfigServer {

	public static HttpServer start(int port, final Path file) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/channelConfig.htm", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] body = Files.readAllBytes(file);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/channelConfig.htm"));
	}
}
