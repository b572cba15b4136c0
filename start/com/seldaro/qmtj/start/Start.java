/*
 * Runs the app once, outside a test suite. main() hands the nested Phone class to JUnit, prints
 * each failure's trace and exits with 0 or 1. Phone runs under Robolectric with native graphics,
 * so drawing the window yields real pixels. Its single test starts the content server and sets the
 * server URL and mounted storage before building MainActivity. It then sends a connectivity
 * broadcast and lets real and looper time pass for the replies. Finally it prints the visible
 * texts and saves the window as a PNG.
 */
package com.seldaro.qmtj.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldaro.qmtj.ui.MainActivity;

import contentserver.ContentServer;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.AppSettings;

/**
 * Starts the app on Robolectric, the Android host here: the content-server stand-in runs, the
 * device's storage is mounted and the network comes up, as on a phone. It prints the text on the
 * screen and writes a picture of it to target/start.png.
 */
public class Start {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(Phone.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		// The exit code lets a calling script see whether the run succeeded.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@RunWith(RobolectricTestRunner.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Phone {

		@Test
		public void run() throws Exception {
			ContentServer server = ContentServer.start(0);
			new AppSettings(RuntimeEnvironment.getApplication()).setServerUrl(server.getUrl());
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
			// The connectivity broadcast plays the network coming up, which starts the app's
			// fetches.
			activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
			// Thirty rounds of 100 ms of real sleep plus 100 ms of looper time, about 3 s of each.
			// The sleep lets server replies arrive on other threads; idleFor runs what they post
			// and any timers that come due.
			for (int i = 0; i < 30; i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			}
			View screen = activity.getWindow().getDecorView();
			print(screen);
			Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
					Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(bitmap));
			// FileOutputStream fails if the target directory does not exist. The try closes the
			// stream even if compress throws.
			try (FileOutputStream out = new FileOutputStream("target/start.png")) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screen written to target/start.png");
			server.stop();
		}

		private static void print(View view) {
			// isShown is false when the view or any ancestor is hidden, so a hidden view is
			// skipped together with its children.
			if (!view.isShown()) {
				return;
			}
			if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
				System.out.println(((TextView) view).getText());
			}
			if (view instanceof ViewGroup) {
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
					print(((ViewGroup) view).getChildAt(i));
				}
			}
		}
	}
}
