/*
 * Shows the money a return brings back and lets the user pick a reason from the
 * order_return_reasons array in a dialog. The picked reason is written into sendedReasonTv.
 */
package com.evmetro.znj.mine.returngoods.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.znj.R;

import butterknife.ButterKnife;

/**
 * The money a return brings back and the reason chosen for it.
 */
public class RegoodsAccountLayout extends LinearLayout {
  MoneyTextView moneyTv;
  TextView sendedReasonTv;

  public RegoodsAccountLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_regoods_account_layout, this, true);
    ButterKnife.bind(this);
  }

  /**
   * The text is shown as given; the caller does any formatting.
   */
  public void setMoney(String yuan) {
    moneyTv.setText(yuan);
  }

  void showReasonDialog() {
    // The dialog lists this same array, so the index which maps straight to reasons[which].
    String[] reasons = getResources().getStringArray(R.array.order_return_reasons);
    new AlertDialog.Builder(getContext())
        .setTitle(R.string.order_return_reason)
        .setItems(reasons, (dialog, which) -> sendedReasonTv.setText(reasons[which]))
        .show();
  }
}
