/*
 * An AppCompatTextView subclass adding nothing beyond a constructor that forwards context and
 * attributes to the superclass.
 */
package com.evmetro.lib.widget.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class PlaceHolderTextView extends AppCompatTextView {
  public PlaceHolderTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
