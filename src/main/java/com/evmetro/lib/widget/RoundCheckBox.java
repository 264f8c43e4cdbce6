/*
 * An AppCompatCheckBox subclass whose single constructor forwards context and XML attributes to
 * the superclass unchanged.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatCheckBox;

public class RoundCheckBox extends AppCompatCheckBox {
  public RoundCheckBox(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
