package com.seldaro.qmtj.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Hashtable;

public class FixGridLayout extends LinearLayout{

	int curLeft, curTop, curRight, curBottom;
	
	Hashtable childBounds = new Hashtable();
	
	private final int verticalSpacing = 5; //垂直间距
	private final int horizontalSpacing = 8;//水平间距
	
	public FixGridLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * index is the position within the current row and childIndex is the child's absolute index.
	 * With padding 0 and earlier row widths 40 and 60, the left edge is 40+8+60+8 = 116.
	 */
	public int getChildLeft(int index,int childIndex) {
		if(index > 0) {
			return getChildLeft(index - 1,childIndex - 1) + horizontalSpacing + getChildAt(childIndex - 1).getMeasuredWidth();
		} else {
			return getPaddingLeft();
		}
		
	}
	
	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LinearLayout.LayoutParams(1, 1);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int cc = getChildCount();
		for(int i=0; i<cc; i++) {
			View child = getChildAt(i);
			ChildBounds bound = (ChildBounds) childBounds.get(child);
			if(bound != null) {
				child.layout(bound.left, bound.top, bound.right, bound.bottom);
			} else {
				Log.i("MyLayout", "error");
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int myWidth = MeasureSpec.getSize(widthMeasureSpec);
		int childCount = getChildCount();
		// The first row starts at verticalSpacing, not at the top padding.
		curLeft=0;curTop=0;curRight=0;curBottom=0;
		curTop = verticalSpacing;
		int rowStart = 0;
		int rowHeight = 0;
		for (int i=0; i<childCount; i++) {
			View child = getChildAt(i);
			// Measured unconstrained, so each child reports its natural size.
			child.measure(0, 0);
			int childHeight = child.getMeasuredHeight();
			
			ChildBounds bound = new ChildBounds();
			
			curLeft = getChildLeft(i-rowStart,i);
			curRight = curLeft + child.getMeasuredWidth();
			// The child wraps to a new row when it reaches the width. The row moves down by the
			// tallest child of the row above, and rowStart marks the row's first child for
			// getChildLeft.
			if(curRight >= myWidth) {
				curLeft = getPaddingLeft();
				curRight = curLeft + child.getMeasuredWidth();
				curTop += verticalSpacing + rowHeight;
				rowHeight = 0;
				rowStart = i;
			}
			rowHeight = Math.max(rowHeight, childHeight);
			curBottom = curTop + child.getMeasuredHeight();
			bound.left  = curLeft;
			bound.top = curTop;
			bound.right = curRight;
			bound.bottom = curBottom;
			childBounds.put(child, bound);
		}
		
		// Width is always the spec size. With no children the height is the bottom padding alone.
		setMeasuredDimension(myWidth, curBottom + getPaddingBottom());
	}
	
	private class ChildBounds {
		
		public int left;
		public int top;
		public int right;
		public int bottom;
		
	}

}
