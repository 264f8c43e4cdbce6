package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

/** The orders of a shop's goods: the shop's own, or by price. */
public class ShopRadioLayout extends RadioGroup {
  public interface OnOrderChangeListener {
    void onOrderChange(String order);
  }

  public ShopRadioLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    addOrder(R.string.shop_order_default, "default");
    addOrder(R.string.shop_order_price, "price");
    check(getChildAt(0).getId());
  }

  private void addOrder(int label, String order) {
    RadioButton button = new RadioButton(getContext());
    button.setId(generateViewId());
    button.setText(label);
    button.setTag(order);
    addView(button);
  }

  public String getOrder() {
    return (String) findViewById(getCheckedRadioButtonId()).getTag();
  }

  public void setOnOrderChangeListener(OnOrderChangeListener listener) {
    setOnCheckedChangeListener((group, id) -> listener.onOrderChange((String) findViewById(id).getTag()));
  }
}
