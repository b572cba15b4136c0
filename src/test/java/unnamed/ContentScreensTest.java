/*
 * Robolectric tests that open each content screen from the main activity. Each test compares the
 * list rows with the entries that stubs/contentserver/content.json holds under the same request
 * path. The reply arrives asynchronously, so open polls with real sleeps and looper idling until
 * the rows appear. Weapon screens are reached by first starting HeroDetailFragment with a heroId
 * argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.seldaro.qmtj.R;
import com.seldaro.qmtj.ui.MainActivity;
import com.seldaro.yxgllib.activity.PublishActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each content screen opens from its button and lists what the stand-in holds for its key. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest extends ContentServerTestBase {
	private MainActivity activity;

	/**
	 * Runs before each test, so every test starts from its own fully set-up MainActivity.
	 */
	@Before
	public void launch() throws Exception {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks the view, waits for the list to show, checks its entries and returns the screen. */
	private View open(int buttonId, String key, String title) throws Exception {
		activity.findViewById(buttonId).performClick();
		// The JSON is keyed by request path, so key is also the exact list request expected, for
		// example "/list?kind=guide&key=".
		JSONArray entries = new JSONObject(new String(Files.readAllBytes(
				new File("stubs/contentserver/content.json").toPath()), "UTF-8")).getJSONArray(key);
		ListView list = null;
		// Up to 200 rounds of a 50 ms real sleep plus 50 ms of looper time, about ten seconds in
		// all. The loop stops once the list exists and has one row per expected entry.
		for (int i = 0; i < 200 && (list == null || list.getChildCount() < entries.length()); i++) {
			Thread.sleep(50);
			// The real sleep gives the request's thread time to finish; idling the looper then
			// delivers its message and runs any delayed UI work.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			list = (ListView) activity.findViewById(R.id.lvContent);
		}
		assertEquals(entries.length(), list.getChildCount());
		// Rows are matched in order: text1 must show the title and text2 the text of the same JSON
		// entry.
		for (int i = 0; i < entries.length(); i++) {
			View row = list.getChildAt(i);
			assertEquals(entries.getJSONObject(i).getString("title"),
					((TextView) row.findViewById(android.R.id.text1)).getText().toString());
			assertEquals(entries.getJSONObject(i).getString("text"),
					((TextView) row.findViewById(android.R.id.text2)).getText().toString());
		}
		// The list's parent is taken as the screen, which holds the title and any views specific
		// to that screen.
		View screen = (View) list.getParent();
		assertEquals(title, ((TextView) screen.findViewById(R.id.title)).getText().toString());
		return screen;
	}

	/** Opens the weapon detail page as the weapon screen does. */
	private void openWeapon(int heroId) {
		Bundle args = new Bundle();
		args.putInt("heroId", heroId);
		// The screens opened from this page's buttons get their keys from it: hero 2 leads to
		// key=2 in the video request.
		activity.startFragment(new HeroDetailFragment(), args);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void guideTileListsGuides() throws Exception {
		open(R.id.ivZXGL, "/list?kind=guide&key=", "最新攻略");
	}

	@Test
	public void newsTileListsArticlesOfGroup708() throws Exception {
		open(R.id.ivZXZX, "/list?kind=article&key=708", "最新资讯");
	}

	@Test
	public void professionTileListsProfessions() throws Exception {
		open(R.id.ivZYZM, "/list?kind=profession&key=", "职业指南");
	}

	@Test
	public void videoTileListsAllVideos() throws Exception {
		open(R.id.ivVideo, "/list?kind=video&key=", "视频");
	}

	@Test
	public void questionsTileListsQuestionsAndItsButtonOpensPublish() throws Exception {
		// The questions list is requested with key 0, and its ask button starts PublishActivity.
		View screen = open(R.id.ivBBS, "/list?kind=ask&key=0", "问答");
		screen.findViewById(R.id.btnAsk).performClick();
		assertEquals(PublishActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void weaponVideoButtonPlaysItsVideo() throws Exception {
		openWeapon(2);
		View screen = open(R.id.btnVideo, "/list?kind=video&key=2", "视频播放");
		assertEquals("冲锋枪近战技巧",
				((TextView) screen.findViewById(R.id.tvVideoTitle)).getText().toString());
		VideoView video = (VideoView) screen.findViewById(R.id.vvVideo);
		assertEquals(View.VISIBLE, video.getVisibility());
		// The expected address is the test server's url plus the path, which shows the relative
		// address was prefixed.
		assertEquals(server.getUrl() + "/files/video2.mp4", shadowOf(video).getVideoURIString());
		assertTrue(video.isPlaying());
	}

	@Test
	public void weaponPlayerButtonListsPlayersPicks() throws Exception {
		openWeapon(5);
		open(R.id.btnWanjia, "/list?kind=player&key=5", "玩家推荐");
	}
}
