/*
 * A vertical block of three text rows, for the goods amount, the logistics fee and the total. They
 * are made in the constructor and filled by setAmounts, which formats each sum through
 * OrderDetail.yuan into its string resource.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.detail.OrderDetail;

/**
 * The sums of an order: goods, logistics fee and the total paid (cents shown as yuan).
 */
public class SummaryAmountLayout extends LinearLayout {
  private final TextView mGoods;
  private final TextView mFee;
  private final TextView mTotal;

  /**
   * The rows are added in the order goods, fee, total, which is the order they show in top to
   * bottom.
   */
  public SummaryAmountLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    mGoods = row();
    mFee = row();
    mTotal = row();
  }

  private TextView row() {
    TextView row = new TextView(getContext());
    addView(row);
    return row;
  }

  /**
   * Each value passes through OrderDetail.yuan before it fills its row's format string.
   */
  public void setAmounts(long goods, long logisticsFee, long total) {
    mGoods.setText(getContext().getString(R.string.order_goods_amount, OrderDetail.yuan(goods)));
    mFee.setText(getContext().getString(R.string.order_logistics_fee, OrderDetail.yuan(logisticsFee)));
    mTotal.setText(getContext().getString(R.string.order_total_amount, OrderDetail.yuan(total)));
  }
}
