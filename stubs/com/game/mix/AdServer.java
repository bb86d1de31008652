package com.game.mix;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the house-ad server that AdBanner.baseUrl names: a local HTTP server (JDK
 * com.sun.net.httpserver) on a free port of the loopback address that answers every GET under
 * /ads/ with the JSON entry read from a file (stubs/house_ad.json holds one). start points
 * AdBanner at it by setting the system property AdBanner.URL_PROPERTY, so it must run before the
 * game loads its house ad.
 */
class AdServer {
	public static void start(String jsonPath) throws IOException {
		final byte[] body = Files.readAllBytes(Paths.get(jsonPath));
		InetAddress host = InetAddress.getLoopbackAddress();
		HttpServer server = HttpServer.create(new InetSocketAddress(host, 0), 0);
		server.createContext("/ads/", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			exchange.sendResponseHeaders(200, body.length);
			OutputStream os = exchange.getResponseBody();
			os.write(body);
			os.close();
		});
		server.start();
		System.setProperty(AdBanner.URL_PROPERTY, "http://" + host.getHostAddress() + ":" + server.getAddress().getPort() + "/ads/");
	}
}
