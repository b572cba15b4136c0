package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK: it only logs.
 */
public class Analytics {

	public static void init(Context context) {
		Log.i("Analytics", "init " + context.getPackageName());
	}
}
