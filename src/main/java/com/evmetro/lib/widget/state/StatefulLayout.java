package com.evmetro.lib.widget.state;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame for a list's content, empty or loading state. */
public class StatefulLayout extends FrameLayout {
  public StatefulLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
