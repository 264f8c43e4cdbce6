package com.evmetro.lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.support.v7.widget.AppCompatTextView;

/**
 * A text view for amounts of money.
 */
public class MoneyTextView extends AppCompatTextView {
  public MoneyTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
