/*
 * Limits typing to a money amount by building the text each edit would produce and rejecting the
 * edit when that text does not match the pattern.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

/** An amount of money typed in yuan: digits, then at most two decimals; or empty. */
public class MoneyEditText extends AppCompatEditText {
  public MoneyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    setFilters(new InputFilter[] {(source, start, end, dest, dstart, dend) -> {
      String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
          + dest.subSequence(dend, dest.length());
      // The whole text after the edit must be empty, or 1 to 7 digits with an optional point and
      // up to two decimals: "1234.5" and "12." pass, while "12.345" or an eighth digit do not.
      // Returning the replaced span keeps the old text.
      return result.matches("(\\d{1,7}(\\.\\d{0,2})?)?") ? null : dest.subSequence(dstart, dend);
    }});
  }
}
