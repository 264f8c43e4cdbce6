/*
 * Shows the refund's bank card in one text view, built from the order_refund_bank_card format
 * string with the card passed in.
 */
package com.evmetro.znj.mine.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;

/**
 * The bank card a refund goes to.
 */
public class BankCardLayout extends LinearLayout {
  private final TextView mCard;

  public BankCardLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    mCard = new TextView(context);
    addView(mCard);
  }

  public void setBankCard(String card) {
    // The card is the format argument, so each call replaces the whole text.
    mCard.setText(getContext().getString(R.string.order_refund_bank_card, card));
  }
}
