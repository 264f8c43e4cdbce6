package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The goods' standards, one chosen at a time. */
public class GoodsStandardLayout extends LinearLayout {
  public interface OnStandardSelectedListener {
    void onStandardSelected(String standard);
  }

  public GoodsStandardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setStandards(List<String> standards, OnStandardSelectedListener listener) {
    removeAllViews();
    for (String standard : standards) {
      TextView item = new TextView(getContext());
      item.setText(standard);
      item.setOnClickListener(v -> {
        for (int i = 0; i < getChildCount(); i++) {
          getChildAt(i).setSelected(getChildAt(i) == v);
        }
        listener.onStandardSelected(standard);
      });
      addView(item);
    }
  }
}
