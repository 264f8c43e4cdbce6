/*
 * An AppCompatTextView subclass whose one constructor passes context and XML attributes on to the
 * superclass.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatTextView;

public class BabushkaText extends AppCompatTextView {
  public BabushkaText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
