/*
 * Robolectric tests of the weapon screens and the helpers behind them. The screens covered are the
 * category tabs and grids, the sort popup, a weapon's detail page and the side-by-side comparison.
 * The helpers are text decoding, the weapon ranking, the progress bar and the wrapping grid
 * layout. The inherited setup starts the content server and points the app at it. JUnit runs the
 * superclass @Before before launch(), so MainActivity is always built against a running server.
 * Most tests walk the UI by clicks and then read the fragment in the root container. Some reach
 * into a field, call a private method by reflection, or write to the game database file directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldaro.qmtj.R;
import com.seldaro.qmtj.ui.MainActivity;
import com.seldaro.qmtj.ui.widget.DBDetailProgressView;
import com.seldaro.qmtj.ui.widget.FixGridLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeaponDataTest extends ContentServerTestBase {
	/**
	 * Rebuilt for every test by launch().
	 */
	private MainActivity activity;

	@Before
	public void launch() throws Exception {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling the main looper runs the work posted during start-up before a test clicks
		// anything.
		idle();
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The fragment currently in the root container. The helpers below look up views in its view,
	 * so they follow whatever screen a click has opened.
	 */
	private Fragment top() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.root);
	}

	private View find(int id) {
		return top().getView().findViewById(id);
	}

	private String text(int id) {
		return ((TextView) find(id)).getText().toString();
	}

	private WeaponCompareFragment openWeapons() {
		// The cast fails if this tile does not open the weapon comparison screen.
		activity.findViewById(R.id.llHomeBtnOne).performClick();
		idle();
		return (WeaponCompareFragment) top();
	}

	private GridView grid(WeaponCompareFragment f, int page) {
		// pages holds one grid fragment per category tab, in tab order.
		return ((HeroGridFragment) f.pages.get(page)).getGridView();
	}

	/**
	 * Always taps in the first category's grid. position is a grid child index, so that child must
	 * already be laid out.
	 */
	private void tapWeapon(WeaponCompareFragment f, int position) {
		GridView grid = grid(f, 0);
		grid.getChildAt(position).findViewById(R.id.llCon).performClick();
		idle();
	}

	private List names(WeaponCompareFragment f, int page) {
		List names = new ArrayList();
		// Names come in the order the grid fragment holds its items, so a re-sort shows up here.
		for (Object item : ((HeroGridFragment) f.pages.get(page)).getHeroes())
			names.add(((GameItem) item).getName());
		return names;
	}

	/**
	 * True when the given row of the container shows its ivJT marker, which the comparison sets on
	 * the better value.
	 */
	private boolean flagged(int container, int row) {
		ViewGroup item = (ViewGroup) ((LinearLayout) find(container)).getChildAt(row);
		return item.findViewById(R.id.ivJT).getVisibility() == View.VISIBLE;
	}

	/**
	 * Builds test input for GameDatabase.decodeText. Each byte is XORed with the ASCII bytes of
	 * "game_77", cycling every 7 bytes. A byte equal to its key byte is left as it is, since XOR
	 * would turn it into 0. For example, "game_77 猎鹰" keeps its first 7 bytes and XORs only the
	 * rest.
	 */
	static byte[] encode(String s) throws Exception {
		byte[] b = s.getBytes("UTF-8");
		byte[] key = "game_77".getBytes();
		for (int i = 0; i < b.length; i++)
			if (b[i] != key[i % key.length])
				b[i] ^= key[i % key.length];
		return b;
	}

	@Test
	public void weaponScreenShowsOneTabPerCategory() {
		WeaponCompareFragment f = openWeapons();
		// The indicator's first child holds one view per tab.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) find(R.id.indicator)).getChildAt(0);
		assertEquals(3, tabs.getChildCount());
		assertEquals("步枪", ((TextView) tabs.getChildAt(0)).getText().toString());
		assertEquals(Arrays.asList("猎鹰", "雷霆", "磐石", "疾风"), names(f, 0));
		// Clicking the third tab must move the pager to page 2 and mark only that tab as selected.
		tabs.getChildAt(2).performClick();
		idle();
		assertEquals(2, ((ViewPager) find(R.id.viewpager)).getCurrentItem());
		assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(0).isSelected());
		assertEquals("鹰眼", ((GameItem) grid(f, 2).getAdapter().getItem(0)).getName());
	}

	@Test
	public void sortPopupResortsEveryBuiltGrid() {
		WeaponCompareFragment f = openWeapons();
		// tvRight opens the sort popup. tvSH in the popup sorts by damage and renames the button.
		find(R.id.tvRight).performClick();
		View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		popup.findViewById(R.id.tvSH).performClick();
		assertEquals("伤害MAX", text(R.id.tvRight));
		// The first and second pages are both resorted, and page 0's adapter serves the new order.
		assertEquals(Arrays.asList("磐石", "雷霆", "猎鹰", "疾风"), names(f, 0));
		assertEquals(Arrays.asList("黑豹", "毒蝎", "蜂鸟", "闪电"), names(f, 1));
		assertEquals("磐石", ((GameItem) grid(f, 0).getAdapter().getItem(0)).getName());
	}

	@Test
	public void weaponOpensDetailPage() {
		// Position 2 of the first grid holds 磐石 in the unsorted order asserted above.
		tapWeapon(openWeapons(), 2);
		assertTrue(top() instanceof HeroDetailFragment);
		assertEquals("磐石", text(R.id.title));
		assertEquals("磐石战斗步枪", text(R.id.tvName));
		assertEquals("最高等级：60", text(R.id.tvMaxLevel));
		assertNotNull(((TextView) find(R.id.tvMaxStar)).getCompoundDrawables()[2]);
		assertEquals("1180", text(R.id.tvHuoliValue));
		assertEquals("8%", text(R.id.tvBaojiValue));
		assertEquals("弹夹：20", text(R.id.tvDanjia));
		ViewGroup cells = (ViewGroup) find(R.id.pviewSH).findViewById(R.id.llContainer);
		// In the damage bar, cell 7 is drawn white and cell 8 dark, so the lit cells end between
		// them.
		assertEquals(0xFFFFFFFF, ((ColorDrawable) cells.getChildAt(7).getBackground()).getColor());
		assertEquals(0xFF0B2442, ((ColorDrawable) cells.getChildAt(8).getBackground()).getColor());
		assertEquals("25", text(R.id.tvLevel));
		assertEquals("单发为主，远距收割", text(R.id.tvContent));
		assertEquals(View.VISIBLE, find(R.id.btnVideo).getVisibility());
	}

	@Test
	public void compareFlagsTheBetterValueAndLogosGoBack() {
		// Position 0 holds 猎鹰. The right button on its detail page opens the grid again, now for
		// choosing a weapon to compare.
		tapWeapon(openWeapons(), 0);
		find(R.id.btnRight).performClick();
		idle();
		assertEquals("选择对比枪械", text(R.id.title));
		// Choosing position 3, 疾风, as the second weapon opens the comparison.
		tapWeapon((WeaponCompareFragment) top(), 3);
		assertTrue(top() instanceof HeroCompareFragment);
		assertEquals("疾风", text(R.id.tvNameR));
		assertEquals(9, ((LinearLayout) find(R.id.llContainerR)).getChildCount());
		// firepower 1250 = 1250, damage 320 > 290, critical 12% > 10%, recoil 35 > 30
		assertTrue(!flagged(R.id.llContainer, 0) && !flagged(R.id.llContainerR, 0));
		assertTrue(flagged(R.id.llContainer, 1) && !flagged(R.id.llContainerR, 1));
		assertTrue(flagged(R.id.llContainer, 3) && flagged(R.id.llContainer, 8));
		// Each click on the logo steps back one screen: comparison to detail, detail to grid, grid
		// to home.
		find(R.id.llLogo).performClick();
		assertTrue(top() instanceof HeroDetailFragment);
		find(R.id.llLogo).performClick();
		assertTrue(top() instanceof WeaponCompareFragment);
		find(R.id.llLogo).performClick();
		assertTrue(top() instanceof SpecialAreaFragment);
	}

	@Test
	public void decodeTextXorsByPositionAndKeepsKeyBytes() throws Exception {
		assertEquals("12%", GameDatabase.decodeText(encode("12%")));
		assertEquals("game_77 猎鹰", GameDatabase.decodeText(encode("game_77 猎鹰")));
		// A trailing zero byte adds nothing: {'1'^'g', 0} is expected to decode to "1".
		assertEquals("1", GameDatabase.decodeText(new byte[] { (byte) ('1' ^ 'g'), 0 }));
		// null decodes to an empty string.
		assertEquals("", GameDatabase.decodeText(null));
	}

	@Test
	public void pickTopWeaponsPutsEmptyFirstReadsPercentAndKeepsTies() throws Exception {
		List items = new ArrayList();
		// Items with ids 1 to 4 get these firepower values in order; "8%" must be read as a
		// number.
		String[] firepower = { "12", "", "8%", "12" };
		for (int i = 0; i < 4; i++) {
			GameItemBuilder b = GameItem.newBuilder();
			b.setId(i + 1);
			b.setP2(firepower[i]);
			items.add(b.build());
		}
		// pickTopWeapons is private, so it is called by reflection. "HL" is the sort key under
		// which the p2 values set above are ranked.
		Method pick = WeaponCompareFragment.class.getDeclaredMethod("pickTopWeapons", String.class, List.class);
		pick.setAccessible(true);
		List sorted = (List) pick.invoke(new WeaponCompareFragment(), "HL", items);
		int[] ids = new int[4];
		for (int i = 0; i < 4; i++)
			ids[i] = ((GameItem) sorted.get(i)).getId();
		// Expected order: id 2 (empty) first, then ids 1 and 4 (both 12) in their input order,
		// then id 3 (8%).
		assertTrue(Arrays.equals(new int[] { 2, 1, 4, 3 }, ids));
	}

	@Test
	public void comparisonDropsTheRowOfAMissingStat() {
		Bundle args = new Bundle();
		args.putInt("heroId", 5);
		args.putInt("heroIdR", 7);
		// Opens the comparison of weapons 5 and 7 directly, without going through the grids.
		activity.startFragment(new HeroCompareFragment(), args);
		// the right weapon has no penetration: 8 rows, critical (6% > 5%) is now row 2
		assertEquals(8, ((LinearLayout) find(R.id.llContainer)).getChildCount());
		ViewGroup row = (ViewGroup) ((LinearLayout) find(R.id.llContainer)).getChildAt(2);
		assertEquals("暴击", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
		assertTrue(flagged(R.id.llContainer, 2));
	}

	@Test
	public void progressCellsLightUpToTheValue() {
		DBDetailProgressView bar = new DBDetailProgressView(activity, null);
		ViewGroup cells = (ViewGroup) bar.findViewById(R.id.llContainer);
		// Each pair is {value, lit cells}: 3 lights 3 cells, 0 lights none, and 12 lights only all
		// 10.
		int[][] cases = { { 3, 3 }, { 0, 0 }, { 12, 10 } };
		for (int[] c : cases) {
			// Cells below the lit count are expected in colour 1 and the others in colour 2, the
			// first two arguments.
			bar.setProgress(1, 2, c[0]);
			for (int i = 0; i < 10; i++)
				assertEquals(i < c[1] ? 1 : 2, ((ColorDrawable) cells.getChildAt(i).getBackground()).getColor());
		}
	}

	@Test
	public void shortRecommendationFillsOnlyItsParts() throws Exception {
		// Opens the app's game database file read-write after launch and stores an encoded "A#B"
		// as item 1's p7.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(GameDatabase.getDbDirectory() + "/game_77.db",
				null, SQLiteDatabase.OPEN_READWRITE);
		db.execSQL("update t_gamedb_item set p7 = ? where id = ?", new Object[] { encode("A#B"), 1 });
		db.close();
		Bundle args = new Bundle();
		args.putInt("heroId", 1);
		// The detail page splits p7 at '#': A fills tvLevel, B fills tvTuijian, and with no third
		// part tvMode stays empty.
		activity.startFragment(new HeroDetailFragment(), args);
		assertEquals("A", text(R.id.tvLevel));
		assertEquals("B", text(R.id.tvTuijian));
		assertEquals("", text(R.id.tvMode));
	}

	@Test
	public void fixGridLayoutWrapsIntoRows() {
		// Three 60×20 children go in a 140 px width. The expected numbers put the second child on
		// the first row at left 68, top 5. The third would start at 136 and end at 196, past 140,
		// so it wraps to left 0, top 30 (5 + 20 + 5). The height is then 30 + 20 = 50.
		FixGridLayout layout = new FixGridLayout(activity, null);
		for (int i = 0; i < 3; i++) {
			View child = new View(activity);
			child.setMinimumWidth(60);
			child.setMinimumHeight(20);
			layout.addView(child);
		}
		layout.measure(View.MeasureSpec.makeMeasureSpec(140, View.MeasureSpec.EXACTLY), 0);
		layout.layout(0, 0, 140, layout.getMeasuredHeight());
		assertEquals(68, layout.getChildAt(1).getLeft());
		assertEquals(5, layout.getChildAt(1).getTop());
		assertEquals(0, layout.getChildAt(2).getLeft());
		assertEquals(30, layout.getChildAt(2).getTop());
		assertEquals(50, layout.getMeasuredHeight());
	}
}
