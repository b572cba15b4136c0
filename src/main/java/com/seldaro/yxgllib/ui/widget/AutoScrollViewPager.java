/*
 * A ViewPager that, after startAutoScroll, steps to the next page every INTERVAL milliseconds on
 * the main thread and wraps from the last page to the first. For example, page 2 of 3 gives (2 +
 * 1) % 3 = 0. The runnable reposts itself until stopAutoScroll or detaching removes it.
 */
package com.seldaro.yxgllib.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** A ViewPager that, once started, moves on one page every few seconds (wrapping round). */
public class AutoScrollViewPager extends ViewPager {
	private static final long INTERVAL = 4000;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable advance = new Runnable() {
		@Override
		public void run() {
			PagerAdapter adapter = getAdapter();
			if (adapter != null && adapter.getCount() > 1)
				setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
			handler.postDelayed(this, INTERVAL);
		}
	};

	public AutoScrollViewPager(Context context) {
		super(context);
	}

	public AutoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startAutoScroll() {
		// Pending advances are cleared first, so repeated calls never run two chains.
		handler.removeCallbacks(advance);
		handler.postDelayed(advance, INTERVAL);
	}

	public void stopAutoScroll() {
		handler.removeCallbacks(advance);
	}

	@Override
	protected void onDetachedFromWindow() {
		stopAutoScroll();
		super.onDetachedFromWindow();
	}
}
