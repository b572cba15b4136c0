/*
 * An EditText with only the inflation constructor, adding nothing else.
 */
package com.seldaro.yxgllib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The library's text box.
 */
public class WBEditText extends EditText {

	public WBEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
