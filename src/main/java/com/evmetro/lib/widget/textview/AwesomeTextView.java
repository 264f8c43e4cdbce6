/*
 * An AppCompatTextView subclass that only forwards the inflation constructor's context and
 * attributes unchanged.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class AwesomeTextView extends AppCompatTextView {
  public AwesomeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
