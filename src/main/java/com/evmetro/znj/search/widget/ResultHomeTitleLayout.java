/*
 * A LinearLayout with no behaviour of its own; the search home finds its keyword field inside it.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ResultHomeTitleLayout extends LinearLayout {
  public ResultHomeTitleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
