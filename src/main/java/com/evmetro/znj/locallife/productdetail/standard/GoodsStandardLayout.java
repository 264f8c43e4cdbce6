package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/** The box of the goods' standards: one item each, the chosen one checked. */
public class GoodsStandardLayout extends RadioGroup {
  public interface OnStandardChosenListener {
    void onStandardChosen(String standard);
  }

  public GoodsStandardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows the standards and chooses the first; the listener hears each choice. */
  void show(List<String> standards, OnStandardChosenListener listener) {
    for (String standard : standards) {
      RadioButton item = new RadioButton(getContext());
      item.setText(standard);
      item.setOnCheckedChangeListener((button, checked) -> {
        if (checked) {
          listener.onStandardChosen(standard);
        }
      });
      addView(item);
    }
    ((RadioButton) getChildAt(0)).setChecked(true);
  }
}
