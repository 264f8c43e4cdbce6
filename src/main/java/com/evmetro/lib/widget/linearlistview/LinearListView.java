/*
 * A plain LinearLayout subclass whose constructor forwards context and attributes without adding
 * any behaviour.
 */
package com.evmetro.lib.widget.linearlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearListView extends LinearLayout {
  public LinearListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
