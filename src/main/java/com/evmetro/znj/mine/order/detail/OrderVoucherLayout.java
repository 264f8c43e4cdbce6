/*
 * Inflates its own layout and binds the child views. setOrder fills the goods name, total and
 * count, and lists each voucher code as a text view in the container. The static openGoods is also
 * used by OrderNOVoucherLayout, so both goods layouts open the goods screen the same way.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.facebook.drawee.view.SimpleDraweeView;

import butterknife.ButterKnife;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;

/**
 * The goods of a coupon goods order: name, amount, count and its voucher codes; a click opens the
 * goods.
 */
public class OrderVoucherLayout extends LinearLayout {
  LinearLayout voucherContainer;
  SimpleDraweeView voucherImg;
  TextView productName;
  TextView totalFee;
  TextView totalNum;
  ImageView qrcode;
  PlaceHolderTextView mEndTime;
  LinearLayout container;

  private OrderDetail mOrder;

  public OrderVoucherLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_order_voucher_layout, this, true);
    ButterKnife.bind(this);
  }

  public void setOrder(OrderDetail order) {
    mOrder = order;
    productName.setText(order.getGoodsName());
    totalFee.setText(OrderDetail.yuan(order.getPrice() * order.getCount()));
    totalNum.setText(getContext().getString(R.string.order_count, order.getCount()));
    // Clears earlier codes first, so a second call to setOrder replaces the list instead of
    // appending to it.
    container.removeAllViews();
    for (String code : order.getVouchers()) {
      TextView voucher = new TextView(getContext());
      voucher.setText(code);
      container.addView(voucher);
    }
  }

  void toGoodsDetail() {
    openGoods(getContext(), mOrder);
  }

  /** Opens the goods of the order in the goods detail screen. */
  static void openGoods(Context context, OrderDetail order) {
    // The extras use literal keys, and the price passed is the unit price as yuan text, not the
    // total: 1250 cents becomes 12.50.
    context.startActivity(new Intent().setClass(context, ProductDetailActivity.class)
        .putExtra("intent_key_id", order.getGoodsId())
        .putExtra("intent_key_name", order.getGoodsName())
        .putExtra("intent_key_price", OrderDetail.yuan(order.getPrice())));
  }
}
