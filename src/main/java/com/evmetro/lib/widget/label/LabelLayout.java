/*
 * Lays out children exactly as FlowLayout does, wrapping rows left to right, and adds no
 * behaviour.
 */
package com.evmetro.lib.widget.label;

import android.content.Context;
import android.util.AttributeSet;
import com.evmetro.lib.widget.FlowLayout;

public class LabelLayout extends FlowLayout {
  public LabelLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
