/*
 * A plain LinearLayout; its only constructor hands context and attributes to the superclass.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandLayout extends LinearLayout {
  public ExpandLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
