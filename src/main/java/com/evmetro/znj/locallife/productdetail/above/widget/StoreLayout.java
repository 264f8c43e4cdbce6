/*
 * Shows the goods' shop name in a single text view that the constructor creates and adds itself,
 * without inflating a layout file.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.locallife.productdetail.GoodsInfo;

/** The store that sells the goods: its name. */
public class StoreLayout extends LinearLayout {
  private final TextView mName;

  public StoreLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mName = new TextView(context);
    addView(mName);
  }

  /**
   * Replaces the text on each call; nothing else of the goods is used.
   */
  public void show(GoodsInfo goods) {
    mName.setText(goods.shopName);
  }
}
