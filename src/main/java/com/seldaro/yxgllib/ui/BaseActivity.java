package com.seldaro.yxgllib.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.seldaro.qmtj.R;

import unnamed.AppConfigManager;
import unnamed.BaseFragment;

/**
 * The library's main activity: a sliding menu over the root content, where screens are stacked
 * with startFragment and taken off with popFragment or goBack.
 */
public abstract class BaseActivity extends FragmentActivity {

	private SlidingMenu slidingMenu;

	public abstract int getRootViewId();

	/** Moves the content view into a sliding menu whose menu holds the given layout. */
	public void setMenuLayout(int layout) {
		View content = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
		((ViewGroup) content.getParent()).removeView(content);
		slidingMenu = new SlidingMenu(this);
		slidingMenu.setContent(content);
		slidingMenu.setMenu(getLayoutInflater().inflate(layout, slidingMenu, false));
		setContentView(slidingMenu);
	}

	public SlidingMenu getSlidingMenu() {
		return slidingMenu;
	}

	/** Puts the fragment into the sliding menu. */
	public void showFragment(Fragment fragment, Bundle args) {
		fragment.setArguments(args);
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, fragment).commit();
	}

	/** Shows the game config's first screen as the root content. */
	public void initData() {
		getSupportFragmentManager().beginTransaction()
				.add(getRootViewId(), AppConfigManager.getInstance().getGameConfig().createFragment())
				.commit();
	}

	private Fragment getTopFragment() {
		return getSupportFragmentManager().findFragmentById(getRootViewId());
	}

	/** Shows the fragment over the current screen, on the back stack, with the menu closed. */
	public void startFragment(Fragment fragment, Bundle args) {
		FragmentManager manager = getSupportFragmentManager();
		Fragment covered = getTopFragment();
		fragment.setArguments(args);
		FragmentTransaction transaction = manager.beginTransaction().add(getRootViewId(), fragment);
		if (covered != null) {
			transaction.hide(covered);
		}
		transaction.addToBackStack(null).commit();
		manager.executePendingTransactions();
		slidingMenu.showContent();
		if (covered instanceof BaseFragment) {
			((BaseFragment) covered).onFragmentPause();
		}
		if (fragment instanceof BaseFragment) {
			((BaseFragment) fragment).onFragmentResume();
		}
		updateTitleBar();
	}

	/** Takes the top screen off; the one it covered is resumed. */
	public void popFragment() {
		if (getSupportFragmentManager().popBackStackImmediate()) {
			Fragment top = getTopFragment();
			if (top instanceof BaseFragment) {
				((BaseFragment) top).onFragmentResume();
			}
			updateTitleBar();
		}
	}

	/** One screen back; at the bottom the activity finishes. */
	public void goBack() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			popFragment();
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		goBack();
	}

	/** The activity's title becomes the title shown by the screen on top. */
	public void updateTitleBar() {
		Fragment top = getTopFragment();
		if (top != null && top.getView() != null) {
			TextView title = (TextView) top.getView().findViewById(R.id.title);
			if (title != null) {
				setTitle(title.getText());
			}
		}
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		if (getTopFragment() instanceof BaseFragment) {
			((BaseFragment) getTopFragment()).onFragmentResume();
		}
	}

	@Override
	protected void onPause() {
		if (getTopFragment() instanceof BaseFragment) {
			((BaseFragment) getTopFragment()).onFragmentPause();
		}
		super.onPause();
	}
}
