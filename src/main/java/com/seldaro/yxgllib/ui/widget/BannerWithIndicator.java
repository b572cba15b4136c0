/*
 * Stacks an AutoScrollViewPager of banner pages with a row of dot views in the bottom-right
 * corner. setBannerInfoList copies the list into banners, which the inner adapter reads for its
 * count and page content. It then rebuilds one dot per banner and goes back to page 0. The
 * page-change listener recolours the dots whenever the pager settles on a page. Auto-scrolling
 * isn't started here; getBanner hands out the pager for that.
 */
package com.seldaro.yxgllib.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.seldaro.yxgllib.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerInfo;

/**
 * The home banner: pages of banner images with their titles, and a row of dots showing the
 * current page.
 */
public class BannerWithIndicator extends FrameLayout {
	private final AutoScrollViewPager pager;
	private final LinearLayout dots;
	/**
	 * Changed only in setBannerInfoList, which notifies the adapter right after, as PagerAdapter
	 * requires when its count changes.
	 */
	private final List<BannerInfo> banners = new ArrayList<BannerInfo>();
	/**
	 * When set, the page views are built with this activity as their context; otherwise the
	 * banner's own context is used.
	 */
	private BaseActivity activity;

	public BannerWithIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new AutoScrollViewPager(context);
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		dots = new LinearLayout(context);
		int pad = dp(6);
		dots.setPadding(pad, pad, pad, pad);
		addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.BOTTOM | Gravity.RIGHT));
		pager.setAdapter(new BannerAdapter());
		pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showDot(position);
			}
		});
	}

	public void setActivity(BaseActivity activity) {
		this.activity = activity;
	}

	public AutoScrollViewPager getBanner() {
		return pager;
	}

	public void setBannerInfoList(List list) {
		banners.clear();
		// Each element is cast to BannerInfo, so any other element throws ClassCastException after
		// banners has already been cleared.
		for (Object o : list)
			banners.add((BannerInfo) o);
		pager.getAdapter().notifyDataSetChanged();
		dots.removeAllViews();
		for (int i = 0; i < banners.size(); i++) {
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
			lp.leftMargin = dp(4);
			dots.addView(new View(getContext()), lp);
		}
		// Jumps without animation. showDot is called directly because setCurrentItem to the page
		// already shown does not fire onPageSelected.
		pager.setCurrentItem(0, false);
		showDot(0);
	}

	private void showDot(int position) {
		for (int i = 0; i < dots.getChildCount(); i++) {
			GradientDrawable dot = new GradientDrawable();
			dot.setShape(GradientDrawable.OVAL);
			dot.setColor(i == position ? Color.WHITE : Color.GRAY);
			View view = dots.getChildAt(i);
			view.setBackground(dot);
			view.setSelected(i == position);
		}
	}

	private int dp(int value) {
		// Converts dp to pixels, rounding to the nearest pixel. At density 1.5, dp(6) is (int)(9 +
		// 0.5) = 9 and dp(5) is (int)(7.5 + 0.5) = 8.
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	private class BannerAdapter extends PagerAdapter {
		@Override
		public int getCount() {
			return banners.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so pages
			// show the new list and not old banners at the same index.
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page view is its own key, since instantiateItem returns the view it added.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			BannerInfo banner = banners.get(position);
			Context context = activity != null ? activity : getContext();
			FrameLayout page = new FrameLayout(context);
			ImageView image = new ImageView(context);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
			TextView title = new TextView(context);
			title.setText(banner.getTitle());
			title.setTextColor(Color.WHITE);
			title.setBackgroundColor(0x80000000);
			title.setPadding(dp(8), dp(6), dp(8), dp(6));
			page.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			// ImageLoader fetches the image in the background; AppConfigManager.init sets up the
			// shared instance.
			ImageLoader.getInstance().displayImage(banner.getImageUrl(), image);
			container.addView(page);
			return page;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
