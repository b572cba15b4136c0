package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * The content server's config answer: {"result": n, "version": n, "banners": [{"title", "image"}]}.
 * Banner image urls may be relative to the server; they are resolved against its url.
 */
public class AccountResponse {
	public static class Result {
		private final int number;

		Result(int number) {
			this.number = number;
		}

		public int getNumber() {
			return number;
		}
	}

	private final Result result;
	private final int version;
	private final List<BannerInfo> banners = new ArrayList<BannerInfo>();

	AccountResponse(String body) throws Exception {
		JSONObject json = new JSONObject(body);
		result = new Result(json.getInt("result"));
		version = json.optInt("version");
		JSONArray array = json.optJSONArray("banners");
		URL base = new URL(AppConfigManager.getInstance().getSettings().getServerUrl());
		for (int i = 0; array != null && i < array.length(); i++) {
			JSONObject item = array.getJSONObject(i);
			banners.add(new BannerInfo(item.optString("title"),
					new URL(base, item.getString("image")).toString()));
		}
	}

	public Result getResult() {
		return result;
	}

	public int getVersion() {
		return version;
	}

	public List getBanners() {
		return banners;
	}
}
