package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/** The ways to pay, one chosen (the first at the start). */
public class PayCategoryLayout extends RadioGroup {
  public PayCategoryLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    for (String category : getResources().getStringArray(R.array.mine_pay_categories)) {
      RadioButton button = new RadioButton(context);
      button.setId(generateViewId());
      button.setText(category);
      addView(button);
    }
    check(getChildAt(0).getId());
  }
}
