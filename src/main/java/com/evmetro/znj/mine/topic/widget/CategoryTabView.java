/*
 * Builds a horizontal row of plain text tabs from an array of labels and keeps one tab selected:
 * setCategories rebuilds the row and selects the first tab, and each tab's click listener moves
 * the selection to that tab.
 */
package com.evmetro.znj.mine.topic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of category tabs; tapping one selects it. */
public class CategoryTabView extends LinearLayout {
  public CategoryTabView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  public void setCategories(String[] categories) {
    removeAllViews();
    for (String category : categories) {
      TextView tab = new TextView(getContext());
      tab.setText(category);
      tab.setPadding(24, 16, 24, 16);
      tab.setOnClickListener(this::select);
      addView(tab);
    }
    if (getChildCount() > 0) {
      select(getChildAt(0));
    }
  }

  /**
   * Sets each child's selected state by identity with the given view, so at most one tab is
   * selected at a time.
   */
  private void select(android.view.View tab) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setSelected(getChildAt(i) == tab);
    }
  }
}
