package unnamed;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs a path from the content server (the settings' server url) off the main thread and sends
 * one Message to the handler: SUCCESS with arg1 and the parsed answer, or FAILURE with arg1.
 */
public class HttpRequester {
	public static final int SUCCESS = 1, FAILURE = 0;

	public interface Parser {
		Object parse(String body) throws Exception;
	}

	static void get(final String path, final Handler handler, final int arg1,
			final Parser parser) {
		final String url = AppConfigManager.getInstance().getSettings()
				.getServerUrl() + path;
		new Thread() {
			@Override
			public void run() {
				Object obj;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url)
							.openConnection();
					conn.setConnectTimeout(10000);
					conn.setReadTimeout(10000);
					try {
						if (conn.getResponseCode() != 200)
							throw new Exception("HTTP " + conn.getResponseCode());
						InputStream in = conn.getInputStream();
						ByteArrayOutputStream bytes = new ByteArrayOutputStream();
						byte[] buf = new byte[4096];
						for (int n; (n = in.read(buf)) > 0;)
							bytes.write(buf, 0, n);
						obj = parser.parse(bytes.toString("UTF-8"));
					} finally {
						conn.disconnect();
					}
				} catch (Exception e) {
					AppUtils.log("GET " + url + " failed: " + e);
					handler.obtainMessage(FAILURE, arg1, 0).sendToTarget();
					return;
				}
				handler.obtainMessage(SUCCESS, arg1, 0, obj).sendToTarget();
			}
		}.start();
	}
}
