/*
 * A list row, inflated from a layout, that shows a name and a value; in highlight mode it tints
 * the value and shows an arrow image.
 */
package com.seldaro.qmtj.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldaro.qmtj.R;

public class DBCompareItemView extends LinearLayout {

	private TextView nameView;
	private TextView valueView;
	private ImageView arrowView;

	public DBCompareItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_db_compare_item, this);
		nameView = (TextView) findViewById(R.id.tvName);
		valueView = (TextView) findViewById(R.id.tvValue);
		arrowView = (ImageView) findViewById(R.id.ivJT);
	}
	
	/**
	 * Null or empty text becomes a dash, so a missing field still shows a placeholder instead of a
	 * blank.
	 */
	private String safeText(String text) {
		if (TextUtils.isEmpty(text)) {
			text = "-";
		}
		return text;
	}

	public void bind(String name, String value, boolean highlight) {
		nameView.setText(safeText(name));
		// Only the highlighted branch sets the value's colour and shows the arrow; the other
		// branch hides the arrow with GONE, so it takes no space.
		if (highlight) {
			valueView.setText(safeText(value));
			valueView.setTextColor(0xFF90FF00);
			arrowView.setVisibility(View.VISIBLE);
		} else {
			valueView.setText(safeText(value));
			arrowView.setVisibility(View.GONE);
		}
	}
}
