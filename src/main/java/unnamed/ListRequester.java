package unnamed;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the content server for the list of one kind and key; the reply (arg1 LIST) holds a List of
 * ContentEntry.
 */
public class ListRequester {
	public static final int LIST = 50;

	public static void request(Handler handler, String kind, String key) {
		HttpRequester.get("/list?kind=" + kind + "&key=" + key, handler, LIST,
				new HttpRequester.Parser() {
					@Override
					public Object parse(String body) throws Exception {
						JSONArray array = new JSONArray(body);
						List list = new ArrayList();
						for (int i = 0; i < array.length(); i++) {
							JSONObject o = array.getJSONObject(i);
							list.add(new ContentEntry(o.optString("title"), o
									.optString("text"), o.optString("url")));
						}
						return list;
					}
				});
	}
}
