package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the sliding-menu library, which is not served: a left menu over the content,
 * handing on to the support library's DrawerLayout. Only what BaseActivity and the screens call.
 */
public class SlidingMenu extends DrawerLayout {

	public SlidingMenu(Context context) {
		super(context);
	}

	public void setContent(View content) {
		addView(content, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** The menu view must have been inflated with this as its parent. */
	public void setMenu(View menu) {
		((LayoutParams) menu.getLayoutParams()).gravity = Gravity.START;
		addView(menu);
	}

	public boolean isMenuShowing() {
		return isDrawerOpen(GravityCompat.START);
	}

	public void showContent() {
		closeDrawer(GravityCompat.START, false);
	}

	public void toggle() {
		if (isMenuShowing()) {
			showContent();
		} else {
			openDrawer(GravityCompat.START, false);
		}
	}

	/** While disabled, the user cannot drag the menu open. */
	public void setSlidingEnabled(boolean enabled) {
		setDrawerLockMode(enabled ? LOCK_MODE_UNLOCKED : LOCK_MODE_LOCKED_CLOSED);
	}
}
