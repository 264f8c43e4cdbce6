/*
 * Extends the design library's TabLayout under the same simple name, adding only the inflation
 * constructor.
 */
package com.evmetro.lib.widget.cycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

public class TabLayout extends android.support.design.widget.TabLayout {
  public TabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
