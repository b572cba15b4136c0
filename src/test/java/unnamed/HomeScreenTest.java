/*
 * Robolectric tests of the home screen, run against the local content server, which answers from a
 * temporary copy of stubs/contentserver/content.json. All tests of the class share one server and
 * one data file. Each test starts from a fresh copy and can rewrite single answers with answer();
 * the server picks up the change on its next request. launch() points the app's settings at the
 * server before it builds MainActivity. waitFor() polls while draining the main looper, so network
 * replies and the UI updates they post land before the assertions read banners, toasts, dialogs,
 * started intents and the fragment on top.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldaro.qmtj.R;
import com.seldaro.qmtj.ui.MainActivity;
import com.seldaro.yxgllib.ui.widget.BannerWithIndicator;

import contentserver.ContentServer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
	/**
	 * Unchanged data that resetData copies over the temporary file before every test.
	 */
	private static final File DATA = new File("stubs/contentserver/content.json");
	private static File data;
	/**
	 * Shared by all tests of the class. It is started once on port 0, so the system picks a free
	 * port, and getUrl() reports it.
	 */
	private static ContentServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		data = File.createTempFile("content", ".json");
		server = ContentServer.start(0, data);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
		data.delete();
	}

	@Before
	public void resetData() throws Exception {
		// REPLACE_EXISTING lets the copy overwrite the previous test's edits. Without this reset,
		// an answer removed in one test would stay removed in the next.
		Files.copy(DATA.toPath(), data.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
	}

	/** Replaces the answer to one path in the server's data file (null: no answer, 404). */
	private static void answer(String path, String json) throws Exception {
		// Reads the whole file and writes it back, so only the one key changes and every other
		// answer is kept. The server rereads the file on each request, so the change counts from
		// the next call on. Putting null removes the key, and the server then answers 404 for that
		// path.
		org.json.JSONObject all = new org.json.JSONObject(new String(Files.readAllBytes(data.toPath()), "UTF-8"));
		all.put(path, json == null ? null : new org.json.JSONObject(json));
		Files.write(data.toPath(), all.toString().getBytes("UTF-8"));
	}

	private static MainActivity launch() {
		// The server URL must be in the settings and the storage mounted before the activity is
		// built, because setup() runs create, start and resume at once.
		new AppSettings(RuntimeEnvironment.getApplication()).setServerUrl(server.getUrl());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * Checks at most 200 times with 50 ms of sleep between checks, so about 10 s of real time.
	 * Each pass idles the main looper, so callbacks posted from other threads run. If the
	 * condition never holds, the final assert fails the test.
	 */
	private static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	/**
	 * Collects the text of every TextView below view, depth-first, each followed by '|', so a
	 * title can be found with contains().
	 */
	private static String texts(View view) {
		if (view instanceof TextView)
			return ((TextView) view).getText() + "|";
		String s = "";
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			s += texts(((ViewGroup) view).getChildAt(i));
		return s;
	}

	private static int pages(MainActivity a) {
		BannerWithIndicator banner = (BannerWithIndicator) a.findViewById(R.id.bannerIndicator);
		// The number of pages the banner's adapter holds, which is the number of banners shown.
		return banner.getBanner().getAdapter().getCount();
	}

	private static MainActivity launchWithGameInfo() throws Exception {
		final MainActivity a = launch();
		// The open-game tile turning visible is taken as the sign that the game-info answer has
		// arrived.
		waitFor(() -> a.findViewById(R.id.ivOpenGame).getVisibility() == View.VISIBLE);
		return a;
	}

	@Test
	public void firstStartAsksOnlyGameInfoAndShowsOpenGame() throws Exception {
		MainActivity a = launchWithGameInfo();
		// Version 0 and no pages mean that on a first start no config has been cached or shown.
		assertEquals(0, AppConfigManager.getInstance().getCache().getVersion());
		assertEquals(0, pages(a));
	}

	@Test
	public void networkUpRefetchesConfigIntoCacheAndBanner() throws Exception {
		final MainActivity a = launchWithGameInfo();
		// Message 0 to the config manager's handler makes it fetch the config again, as when the
		// network comes up.
		AppConfigManager.getInstance().getHandler().sendEmptyMessage(0);
		waitFor(() -> pages(a) == 3);
		ConfigCache cache = AppConfigManager.getInstance().getCache();
		assertEquals(3, cache.getVersion());
		// The banner's image path from the answer comes back joined to the server URL.
		assertEquals(server.getUrl() + "/files/banner1.png",
				((BannerInfo) cache.getBanners().get(0)).getImageUrl());
		assertTrue(texts(a.findViewById(R.id.bannerIndicator)).contains("新版本武器一览"));
		// On top, the banner moves on by itself.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
		assertEquals(1, ((BannerWithIndicator) a.findViewById(R.id.bannerIndicator)).getBanner().getCurrentItem());
	}

	@Test
	public void laterStartShowsCachedBannersAndAsksConfig() throws Exception {
		launch();
		// The first launch creates the config manager. The cache is then filled by hand with
		// version 2 and one banner.
		AppConfigManager.getInstance().getCache().save(new AccountResponse(
				"{\"result\":1,\"version\":2,\"banners\":[{\"title\":\"缓存横幅\",\"image\":\"/files/banner2.png\"}]}"));
		// Removing the config answer makes the config request get a 404.
		answer("/config", null);
		MainActivity a = launch();
		assertEquals(1, pages(a));
		assertTrue(texts(a.findViewById(R.id.bannerIndicator)).contains("缓存横幅"));
		// The config is asked for: here it fails, and the cached banner stays.
		waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, pages(a));
		assertEquals(View.GONE, a.findViewById(R.id.ivOpenGame).getVisibility());
	}

	@Test
	public void configErrorResultsShowTheirToasts() throws Exception {
		launchWithGameInfo();
		String[] words = { "密码错误", "用户不存在", "账号已存在", "含有非法字符" };
		// Paired with words by index: result 4 must toast the first word, result 5 the second, and
		// so on.
		int[] results = { 4, 5, 11, 12 };
		for (int i = 0; i < 4; i++) {
			answer("/config", "{\"result\":" + results[i] + "}");
			AppConfigManager.getInstance().getHandler().sendEmptyMessage(0);
			final String word = words[i];
			waitFor(() -> word.equals(ShadowToast.getTextOfLatestToast()));
		}
		// None of the error answers reaches the cache, so its version stays 0.
		assertEquals(0, AppConfigManager.getInstance().getCache().getVersion());
	}

	@Test
	public void failedRequestToastsAndKeepsOpenGameHidden() throws Exception {
		// With no game-info answer the request fails, so the tile never turns visible.
		answer("/gameinfo", null);
		MainActivity a = launch();
		waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, a.findViewById(R.id.ivOpenGame).getVisibility());
	}

	@Test
	public void openGameLaunchesInstalledGame() throws Exception {
		ComponentName game = new ComponentName("com.seldaro.qmtj.game", "com.seldaro.qmtj.game.Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		// Registering a launcher activity in the shadow package manager makes the game look
		// installed.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(game);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(game, filter);
		MainActivity a = launchWithGameInfo();
		a.findViewById(R.id.ivOpenGame).performClick();
		assertEquals(game, shadowOf(a).getNextStartedActivity().getComponent());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/**
	 * With the game not installed, a click on the tile must open a dialog. The helper checks that
	 * the dialog shows and returns it.
	 */
	private static AlertDialog openDownloadDialog(MainActivity a) {
		a.findViewById(R.id.ivOpenGame).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void openGameOffersDownloadWhenNotInstalled() throws Exception {
		MainActivity a = launchWithGameInfo();
		AlertDialog dialog = openDownloadDialog(a);
		// The positive button is expected to start a view intent for the download and to close the
		// dialog.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent view = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://localhost:8077/files/game.apk", view.getDataString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void cancelClosesDownloadDialog() throws Exception {
		MainActivity a = launchWithGameInfo();
		AlertDialog dialog = openDownloadDialog(a);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// Cancel closes the dialog and starts nothing.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void eachTileOpensItsScreen() throws Exception {
		MainActivity a = launch();
		int[] tiles = { R.id.ivZXGL, R.id.ivZXZX, R.id.ivYBGL, R.id.ivZYZM, R.id.ivQXSJ, R.id.ivVideo, R.id.ivBBS };
		// Paired with tiles by index. The second and third tiles both open an article list.
		Class[] screens = { GuideListFragment.class, ArticleListFragment.class, ArticleListFragment.class,
				ProfessionFragment.class, WeaponCompareFragment.class, VideoFragment2.class, AskFragment.class };
		for (int i = 0; i < tiles.length; i++) {
			a.findViewById(tiles[i]).performClick();
			Fragment top = a.getSupportFragmentManager().findFragmentById(R.id.root);
			assertEquals(screens[i], top.getClass());
			// Only the second tile's list is checked for its groupId argument.
			if (i == 1)
				assertEquals(708, top.getArguments().getInt("groupId"));
			// Going back must land on the home fragment each time, so that the next tile is
			// clicked from there.
			a.goBack();
			assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.root) instanceof SpecialAreaFragment);
		}
	}
}
