package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Keeps the last config's version and banners across starts (SharedPreferences "config_cache"). */
public class ConfigCache {
	private final SharedPreferences prefs;

	public ConfigCache(Context context) {
		prefs = context.getSharedPreferences("config_cache", Context.MODE_PRIVATE);
	}

	public int getVersion() {
		return prefs.getInt("version", 0);
	}

	/** The cached banners, or null while none are kept. */
	public List getBanners() {
		String saved = prefs.getString("banners", null);
		if (saved == null)
			return null;
		List<BannerInfo> banners = new ArrayList<BannerInfo>();
		try {
			JSONArray array = new JSONArray(saved);
			for (int i = 0; i < array.length(); i++) {
				JSONObject item = array.getJSONObject(i);
				banners.add(new BannerInfo(item.getString("title"), item.getString("image")));
			}
		} catch (Exception e) {
			return null;
		}
		return banners;
	}

	public void save(AccountResponse response) {
		JSONArray array = new JSONArray();
		try {
			for (Object o : response.getBanners()) {
				BannerInfo banner = (BannerInfo) o;
				array.put(new JSONObject().put("title", banner.getTitle())
						.put("image", banner.getImageUrl()));
			}
		} catch (Exception e) {
			// put only fails for non-finite numbers; none are stored here.
		}
		prefs.edit().putInt("version", response.getVersion())
				.putString("banners", array.toString()).apply();
	}
}
