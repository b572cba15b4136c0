package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK's event reporting: it logs the event and nothing more.
 */
public class StatsReporter {

	public static void report(Context context, String eventId, String label) {
		Log.i("StatsReporter", eventId + " " + label);
	}
}
