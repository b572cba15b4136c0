package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the SharedPreferences file "settings".
 */
public class AppSettings {

	private final SharedPreferences prefs;

	public AppSettings(Context context) {
		prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/**
	 * True while the data version recorded at the last start differs from the config's version
	 * code, so the bundled database is copied again.
	 */
	public boolean isDbUpdateRequired() {
		return prefs.getInt("data_version", 0) != AppConfigManager.getInstance().getGameConfig()
				.getVersionCode();
	}

	public void setDataVersion(int version) {
		prefs.edit().putInt("data_version", version).commit();
	}

	public String getDbSubDirectory() {
		return "/seldaro/qmtj";
	}

	public void setPushEnabled(boolean enabled) {
		prefs.edit().putBoolean("push_enabled", enabled).commit();
	}

	/** The content server's address; by default this machine. */
	public String getServerUrl() {
		return prefs.getString("server_url", "http://localhost:8077");
	}

	public void setServerUrl(String url) {
		prefs.edit().putString("server_url", url).commit();
	}
}
