/*
 * Builds one text view per entry of the recharge amount array, in a horizontal row, and keeps at
 * most one selected. A tap clears every option, selects the one tapped and passes its text to the
 * listener.
 */
package com.evmetro.znj.mine.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/** The recharge amounts to choose from (yuan); a tap chooses one and tells the listener. */
public class AmountOptionLayout extends LinearLayout {
  public interface OnAmountChosenListener {
    void onAmountChosen(String amount);
  }

  private OnAmountChosenListener mListener;

  public AmountOptionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    for (String amount : getResources().getStringArray(R.array.mine_recharge_amounts)) {
      TextView option = new TextView(context);
      option.setText(amount);
      // These padding values are raw pixels, not density-independent units.
      option.setPadding(24, 16, 24, 16);
      option.setOnClickListener(this::choose);
      // Zero width with weight 1 gives every option an equal share of the row.
      addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
  }

  public void setOnAmountChosenListener(OnAmountChosenListener listener) {
    mListener = listener;
  }

  /** Unchooses the options, when an amount is typed instead. */
  public void clearChoice() {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setSelected(false);
    }
  }

  boolean hasChoice() {
    for (int i = 0; i < getChildCount(); i++) {
      if (getChildAt(i).isSelected()) {
        return true;
      }
    }
    return false;
  }

  private void choose(View option) {
    clearChoice();
    option.setSelected(true);
    // The listener gets the option's text as shown, and it has to be set before the first tap.
    mListener.onAmountChosen(((TextView) option).getText().toString());
  }
}
