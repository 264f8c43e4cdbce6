/*
 * Places children left to right in rows, with no padding, margins or spacing. onMeasure and
 * onLayout apply the same wrap rule, so each child is laid out in the row it was measured into.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new row where one does not fit.
 */
public class FlowLayout extends ViewGroup {
  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);
    int x = 0;
    int y = 0;
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      // The x > 0 check keeps a child wider than the row on the current row, so it never leaves an
      // empty row behind. For example, with width 100 and children 60, 50 and 120, the rows are
      // [60], [50], [120].
      if (x > 0 && x + child.getMeasuredWidth() > width) {
        x = 0;
        y += rowHeight;
        rowHeight = 0;
      }
      x += child.getMeasuredWidth();
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
    // Width is always the spec's size. Height is the sum of the row heights, limited by the spec
    // through resolveSize.
    setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int width = r - l;
    int x = 0;
    int y = 0;
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      // Reads the widths measured in onMeasure, so a measure pass must come first.
      if (x > 0 && x + child.getMeasuredWidth() > width) {
        x = 0;
        y += rowHeight;
        rowHeight = 0;
      }
      child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
      x += child.getMeasuredWidth();
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
  }
}
