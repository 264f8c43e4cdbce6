/*
 * A LinearLayout with no behaviour of its own; the two-argument constructor lets layout XML
 * inflate it.
 */
package com.evmetro.znj.common.popupmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TipsLayout extends LinearLayout {
  public TipsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
