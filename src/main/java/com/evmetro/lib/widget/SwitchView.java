/*
 * A SwitchCompat subclass that only forwards the inflation constructor's context and attributes.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.SwitchCompat;

public class SwitchView extends SwitchCompat {
  public SwitchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
