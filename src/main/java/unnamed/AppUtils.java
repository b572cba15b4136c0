/*
 * Static helpers: a stored screen size, an external-storage check, an installed-package lookup and
 * debug logging under one tag.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

public class AppUtils {

	private static int screenWidth;
	private static int screenHeight;

	public static void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}

	public static boolean isExternalStorageReady() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Returns pkg when that package is installed, else null.
	 */
	public static String findInstalledPackage(Context context, String pkg) {
		if (pkg == null) {
			return null;
		}
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, and that
			// becomes null; a null pkg returns null before the package manager is asked.
			context.getPackageManager().getPackageInfo(pkg, 0);
			return pkg;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static void log(String msg) {
		Log.d("qmtj", msg);
	}
}
