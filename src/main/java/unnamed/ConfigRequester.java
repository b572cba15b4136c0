package unnamed;

import android.os.Handler;

/** Asks the content server for the config: one Message with arg1 1 and an AccountResponse. */
public class ConfigRequester {
	public static void request(Handler handler) {
		HttpRequester.get("/config", handler, 1, new HttpRequester.Parser() {
			@Override
			public Object parse(String body) throws Exception {
				return new AccountResponse(body);
			}
		});
	}
}
