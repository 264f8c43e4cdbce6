/*
 * An AppCompatTextView subclass that only forwards the inflation constructor's context and
 * attributes unchanged.
 */
package com.evmetro.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatTextView;

public class ImageTextView extends AppCompatTextView {
  public ImageTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
