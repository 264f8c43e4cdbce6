/*
 * Inflates its own layout into itself, binds the child views, and fills them from an order in
 * setOrder; a tap goes through toGoodsDetail to the shared opener in OrderVoucherLayout.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;

/**
 * The goods of a physical goods order: name, amount and count; a click opens the goods.
 */
public class OrderNOVoucherLayout extends LinearLayout {
  SimpleDraweeView voucherImg;
  TextView productName;
  TextView totlaFee;
  TextView totalNum;

  private OrderDetail mOrder;

  public OrderNOVoucherLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_order_novoucher_layout, this, true);
    ButterKnife.bind(this);
  }

  public void setOrder(OrderDetail order) {
    mOrder = order;
    productName.setText(order.getGoodsName());
    // The total shown is unit price times count, in cents: 1250 x 3 = 3750, shown as 37.50.
    totlaFee.setText(OrderDetail.yuan(order.getPrice() * order.getCount()));
    totalNum.setText(getContext().getString(R.string.order_count, order.getCount()));
  }

  /**
   * Needs setOrder to have run first, since it passes the stored order.
   */
  void toGoodsDetail() {
    OrderVoucherLayout.openGoods(getContext(), mOrder);
  }
}
