/*
 * Robolectric tests of MainActivity covering the start screen and title, the sliding menu and its
 * two home buttons, and the back stack. They also check how the game database file is copied at
 * start, kept across restarts and replaced when the stored data version changes. Each test starts
 * a fresh activity and drains the main looper before asserting.
 */
package com.seldaro.qmtj.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.seldaro.qmtj.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import unnamed.AskFragment;
import unnamed.ContentServerTestBase;
import unnamed.DatabaseManager;
import unnamed.GameDatabase;
import unnamed.SpecialAreaFragment;
import unnamed.WeaponCompareFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ContentServerTestBase {

	/**
	 * Runs the activity through its full start-up lifecycle, then idles the main looper so that
	 * work posted during start, such as fragment transactions, has finished before callers check
	 * anything.
	 */
	private MainActivity start() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller.get();
	}

	/**
	 * The fragment in the root container, which is the screen currently on top.
	 */
	private static Fragment top(MainActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.root);
	}

	@Test
	public void startsToHomeScreen() {
		MainActivity activity = start();
		assertTrue(top(activity) instanceof SpecialAreaFragment);
		assertEquals("全民突击攻略", activity.getTitle().toString());
		assertFalse(activity.getSlidingMenu().isMenuShowing());
	}

	@Test
	public void logoOpensMenuAndHomeButtonsOpenTheirScreens() {
		MainActivity activity = start();
		// The logo opens the menu; a home button click then both replaces the screen and closes
		// the menu.
		activity.findViewById(R.id.llLogo).performClick();
		assertTrue(activity.getSlidingMenu().isMenuShowing());

		activity.findViewById(R.id.llHomeBtnOne).performClick();
		assertTrue(top(activity) instanceof WeaponCompareFragment);
		assertFalse(activity.getSlidingMenu().isMenuShowing());

		// The first button click closed the menu, so it is opened again before the second button
		// is pressed.
		activity.getSlidingMenu().toggle();
		activity.findViewById(R.id.llHomeBtnTwo).performClick();
		assertTrue(top(activity) instanceof AskFragment);
	}

	@Test
	public void backReturnsOneScreenThenFinishes() {
		MainActivity activity = start();
		// Two screens are pushed, one on top of the other. Each back press pops one screen, and
		// the press made on the home screen finishes the activity.
		activity.findViewById(R.id.llHomeBtnOne).performClick();
		activity.findViewById(R.id.llHomeBtnTwo).performClick();
		activity.onBackPressed();
		assertTrue(top(activity) instanceof WeaponCompareFragment);
		activity.onBackPressed();
		assertTrue(top(activity) instanceof SpecialAreaFragment);
		// After the pops the home screen must be visible again, not just present in the fragment
		// manager.
		assertTrue(top(activity).isVisible());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void databaseIsCopiedKeptAndReplacedOnVersionChange() throws Exception {
		start();
		// game_77.db in GameDatabase's directory is the copy made by the first start.
		File db = new File(GameDatabase.getDbDirectory(), "game_77.db");
		assertTrue(db.length() > 0);
		long bundled = db.length();

		// Appending 4096 zero bytes marks the file. When a second start leaves it 4096 bytes
		// longer, that shows the copy is not redone while the version is unchanged.
		try (FileOutputStream out = new FileOutputStream(db, true)) {
			out.write(new byte[4096]);
		}
		start();
		assertEquals(bundled + 4096, db.length());

		// Storing data_version 1015 in the "settings" preferences makes the next start copy the
		// file again, so its length returns to the bundled size.
		RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
				.putInt("data_version", 1015).commit();
		start();
		assertEquals(bundled, db.length());
	}

	@Test
	public void withoutStorageTheDatabaseIsCopiedIntoTheAppsOwnFolder() {
		// With external storage removed, the database is copied to the app's own database path,
		// and the database opened from that copy still returns groups of type 1.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		start();
		assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("game_77.db").length() > 0);
		assertFalse(DatabaseManager.getInstance().getDatabase().getGroupsByType(1).isEmpty());
	}
}
