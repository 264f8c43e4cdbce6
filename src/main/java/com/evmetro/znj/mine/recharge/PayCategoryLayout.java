package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/** The ways to pay (R.array.pay_category_names), one chosen; the first is chosen at the start. */
public class PayCategoryLayout extends RadioGroup {
  public PayCategoryLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    for (String name : getResources().getStringArray(R.array.pay_category_names)) {
      RadioButton button = new RadioButton(context);
      button.setId(View.generateViewId());
      button.setText(name);
      addView(button);
    }
    check(getChildAt(0).getId());
  }

  /** The name of the chosen way to pay. */
  public String getSelectedName() {
    return ((RadioButton) findViewById(getCheckedRadioButtonId())).getText().toString();
  }
}
