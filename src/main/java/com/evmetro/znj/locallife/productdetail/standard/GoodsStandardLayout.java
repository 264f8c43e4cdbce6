package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The box of the goods' standards. */
public class GoodsStandardLayout extends LinearLayout {
  public GoodsStandardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
