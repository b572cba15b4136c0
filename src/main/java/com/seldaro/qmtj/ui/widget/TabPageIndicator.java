/*
 * Builds a horizontally scrolling row of text tabs from the pager adapter's page titles and keeps
 * the row in step with the pager both ways. setViewPager rebuilds the tabs, makes each tap call
 * setCurrentItem, and registers this view as the pager's page-change listener. The pager then
 * calls onPageSelected, which restyles every tab and scrolls the chosen one into view. The pager
 * needs its adapter before setViewPager runs, because the count and titles are read from it.
 */
package com.seldaro.qmtj.ui.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page title of the pager's adapter. A tap on a tab selects its page, and
 * the current page's tab shows selected.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	/**
	 * Holds one TextView per page, in page order, so child i is page i; onPageSelected casts every
	 * child to TextView on that basis.
	 */
	private final LinearLayout tabLayout;
	private ViewPager viewPager;

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		addView(tabLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager pager) {
		viewPager = pager;
		pager.addOnPageChangeListener(this);
		tabLayout.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(32, 0, 32, 0);
			// Copied into a final local because the anonymous listener captures it and the loop
			// variable cannot be captured.
			final int page = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(page);
				}
			});
			tabLayout.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		}
		// Styles the tabs for the page already showing, because onPageSelected fires only on later
		// changes.
		onPageSelected(pager.getCurrentItem());
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			TextView tab = (TextView) tabLayout.getChildAt(i);
			tab.setSelected(i == position);
			tab.setBackgroundColor(i == position ? 0xFF0099FF : 0xFF0B2442);
			tab.setTextColor(i == position ? 0xFFFFFFFF : 0xFFB0C4DE);
		}
		// getChildAt gives null for a position that has no tab, and then the scroll is skipped.
		View selected = tabLayout.getChildAt(position);
		if (selected != null)
			smoothScrollTo(selected.getLeft(), 0);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
