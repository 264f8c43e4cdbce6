package com.evmetro.znj.locallife.twolevel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/** The bar above the goods list that names the zone the list is selected from. */
public class GoodsListSelectLayout extends LinearLayout {
  private final TextView mZone;

  public GoodsListSelectLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_goods_list_select, this, true);
    mZone = findViewById(R.id.goods_list_select_zone);
  }

  public void setZoneName(String name) {
    mZone.setText(name);
  }
}
