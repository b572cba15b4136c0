// Stands in for the maker's content server (not to be had): a small HTTP server on this machine.
// Every answer is looked up in the data file content.json (keys: request path with its query;
// values: the JSON answer body); "/files/NAME" serves stubs/contentserver/files/NAME; else 404.
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class ContentServer implements HttpHandler {
	private static final File DIR = new File("stubs/contentserver");

	private final HttpServer server;
	private final File dataFile;

	private ContentServer(HttpServer server, File dataFile) {
		this.server = server;
		this.dataFile = dataFile;
	}

	public static ContentServer start(int port) throws IOException {
		return start(port, new File(DIR, "content.json"));
	}

	/** Answers from another data file (tests use a changed copy). */
	public static ContentServer start(int port, File dataFile) throws IOException {
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		ContentServer cs = new ContentServer(server, dataFile);
		server.createContext("/", cs);
		server.start();
		return cs;
	}

	public String getUrl() {
		return "http://localhost:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getRawPath();
		String query = ex.getRequestURI().getRawQuery();
		byte[] body = null;
		String type = "application/json; charset=utf-8";
		try {
			if (path.startsWith("/files/")) {
				File f = new File(new File(DIR, "files"), path.substring(7));
				if (!path.contains("..") && f.isFile()) {
					body = Files.readAllBytes(f.toPath());
					type = URLConnection.guessContentTypeFromName(f.getName());
					if (type == null)
						type = "application/octet-stream";
				}
			} else {
				// Read on every request, so edits to the data file show at once.
				JSONObject data = new JSONObject(new String(
						Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
				Object answer = data.opt(query == null ? path : path + "?" + query);
				if (answer != null)
					body = answer.toString().getBytes(StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			body = null;
		}
		if (body == null) {
			ex.sendResponseHeaders(404, -1);
		} else {
			ex.getResponseHeaders().set("Content-Type", type);
			ex.sendResponseHeaders(200, body.length);
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		}
		ex.close();
	}
}
