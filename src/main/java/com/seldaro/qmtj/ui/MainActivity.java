/*
 * Builds the main screen: onCreate sets the main and sliding-menu layouts and then calls
 * initServices, which sets up the shared singletons, stores the display size, shows the first
 * fragment and loads data.
 */
package com.seldaro.qmtj.ui;

import android.os.Bundle;
import android.os.Looper;
import android.view.Display;

import com.seldaro.qmtj.R;
import com.seldaro.yxgllib.ui.BaseActivity;

import unnamed.AppConfigManager;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.DatabaseManager;
import unnamed.Game77Config;
import unnamed.HomeClickListener;
import unnamed.MainThreadHandler;
import unnamed.MenuFragment;

public class MainActivity extends BaseActivity {

	private void initServices() {
		Game77Config config = new Game77Config(this);
		config.setHomeClickListener(new HomeClickListener(this));
		// Gets the config built above, with its listener already set, along with a handler tied to
		// the main looper.
		AppConfigManager.getInstance().init(this, config, new MainThreadHandler(Looper.getMainLooper()));
		DatabaseManager.getInstance().init(this);
		AppConfigManager.getInstance().init(this);
		Analytics.init(this);
		// 屏幕尺寸
		Display display = getWindowManager().getDefaultDisplay();
		// Width and height come from the default display in pixels, and are stored before any
		// fragment is shown.
		AppUtils.setScreenSize(display.getWidth(), display.getHeight());
		showFragment(new MenuFragment(), null);
		initData();
	}

	@Override
	public int getRootViewId() {
		return R.id.root;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		setMenuLayout(R.layout.sliding_menu);
		initServices();
	}
}
