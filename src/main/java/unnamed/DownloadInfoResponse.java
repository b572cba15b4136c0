/*
 * Parses a JSON body into a download url and a package name. A missing key doesn't throw, but a
 * body that isn't a JSON object throws from the constructor.
 */
package unnamed;

import org.json.JSONObject;

/** The content server's game info answer: {"downloadUrl", "packageName"}. */
public class DownloadInfoResponse {
	private final String downloadUrl, packageName;

	DownloadInfoResponse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		downloadUrl = json.optString("downloadUrl");
		packageName = json.optString("packageName");
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getPackageName() {
		return packageName;
	}
}
