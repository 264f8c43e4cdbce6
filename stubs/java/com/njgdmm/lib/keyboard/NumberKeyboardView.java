package com.njgdmm.lib.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for the vendor's number keyboard view (com.njgdmm.lib.keyboard), which no registry
 * serves: the goods standard dialog only holds it.
 */
public class NumberKeyboardView extends LinearLayout {
  public NumberKeyboardView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
