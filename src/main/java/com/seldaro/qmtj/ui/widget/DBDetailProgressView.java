/*
 * A bar of ten segments inside the inflated container, coloured to show a progress count.
 */
package com.seldaro.qmtj.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.seldaro.qmtj.R;

public class DBDetailProgressView extends LinearLayout {

	private LinearLayout container;

	public DBDetailProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_db_detail_progress, this);
		container = (LinearLayout) findViewById(R.id.llContainer);
	}

	/**
	 * Colours the first progress children light and the rest dark. With progress 3, segments 0 to
	 * 2 are light and 3 to 9 are dark. The container needs at least ten children.
	 */
	public void setProgress(int light, int dark, int progress) {
		for (int i = 0; i < 10; i++) {
			if (progress > i) {
				container.getChildAt(i).setBackgroundColor(light);
			} else {
				container.getChildAt(i).setBackgroundColor(dark);
			}
		}
	}
}
