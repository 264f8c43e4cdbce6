package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/** The bar over the shop's goods list. */
public class ShopRadioLayout extends RadioGroup {
  public ShopRadioLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
