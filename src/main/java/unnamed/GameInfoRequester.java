package unnamed;

import android.os.Handler;

/** Asks the content server for the game's download: one Message with arg1 37 and a DownloadInfoResponse. */
public class GameInfoRequester {
	public static void request(Handler handler) {
		HttpRequester.get("/gameinfo", handler, 37, new HttpRequester.Parser() {
			@Override
			public Object parse(String body) throws Exception {
				return new DownloadInfoResponse(body);
			}
		});
	}
}
