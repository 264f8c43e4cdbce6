/*
 * Builds one text tab per pager page from the adapter's titles, inside a horizontally scrolling
 * row. Tapping a tab switches the pager, and a page-change listener keeps only the current page's
 * tab selected.
 */
package com.evmetro.znj.broadcast.radio.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A row of tabs, one per page title of a pager: a tab selects its page, the page's tab is selected. */
public class PagerSlidingTabStrip extends HorizontalScrollView {
  private final LinearLayout mTabs;

  public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
    super(context, attrs);
    mTabs = new LinearLayout(context);
    addView(mTabs);
  }

  /**
   * The pager must already have its adapter, since the tab count and titles are read from it.
   */
  public void setViewPager(final ViewPager pager) {
    mTabs.removeAllViews();
    for (int i = 0; i < pager.getAdapter().getCount(); i++) {
      TextView tab = new TextView(getContext());
      tab.setText(pager.getAdapter().getPageTitle(i));
      final int page = i;
      tab.setOnClickListener(v -> pager.setCurrentItem(page));
      mTabs.addView(tab);
    }
    pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        select(position);
      }
    });
    // Marks the tab of the page shown now, because onPageSelected fires only on later changes.
    select(pager.getCurrentItem());
  }

  private void select(int position) {
    for (int i = 0; i < mTabs.getChildCount(); i++) {
      mTabs.getChildAt(i).setSelected(i == position);
    }
  }
}
