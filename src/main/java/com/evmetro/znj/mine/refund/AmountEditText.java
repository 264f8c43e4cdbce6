package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;

/**
 * An amount of money in yuan, typed with the decimal keyboard.
 */
public class AmountEditText extends AppCompatEditText {
  public AmountEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
  }

  /** The amount typed, "0" when none. */
  public String getAmount() {
    String amount = getText().toString().trim();
    return amount.isEmpty() ? "0" : amount;
  }
}
