/*
 * An AppCompatTextView subclass whose single constructor hands context and attributes to the
 * superclass unchanged.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TextImageView extends AppCompatTextView {
  public TextImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
