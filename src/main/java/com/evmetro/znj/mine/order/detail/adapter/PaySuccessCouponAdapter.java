/*
 * Binds one header item for a paid coupon order and fills a flex box with one text view per
 * voucher code. The holder is static because its actions need no order: one opens the orders page
 * through NavigationUtil, and the other starts the main screen.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.detail.OrderDetail;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;

import butterknife.ButterKnife;
import com.evmetro.znj.main.ui.MainActivity;

/**
 * The pay-success list of a coupon goods order: its only item is the header with the voucher codes.
 */
public class PaySuccessCouponAdapter extends RecyclerView.Adapter<PaySuccessCouponAdapter.HeaderViewHolder> {
  private final OrderDetail mOrder;

  public PaySuccessCouponAdapter(OrderDetail order) {
    mOrder = order;
  }

  @Override
  public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_success_coupon_header, parent, false));
  }

  @Override
  public void onBindViewHolder(HeaderViewHolder holder, int position) {
    // Empties the flex box first, so a rebind of the header shows each code once instead of
    // appending the codes again.
    holder.mFlexboxLayout.removeAllViews();
    for (String code : mOrder.getVouchers()) {
      TextView voucher = new TextView(holder.itemView.getContext());
      voucher.setText(code);
      holder.mFlexboxLayout.addView(voucher, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
  }

  @Override
  public int getItemCount() {
    // The list always has exactly one item, the header, so position is never read.
    return 1;
  }

  static class HeaderViewHolder extends RecyclerView.ViewHolder {
    LinearLayout mButtonConatiner;
    AwesomeTextView queryOrder;
    FlexboxLayout mFlexboxLayout;

    HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Goes to the whole orders page rather than this order's detail, which is why the holder needs
     * no order.
     */
    void queryOrder() {
      NavigationUtil.toPage(itemView.getContext(), Constants.Url.ORDER_PAGE_ORDERS);
    }

    void goOn() {
      Context context = itemView.getContext();
      context.startActivity(new Intent().setClass(context, MainActivity.class));
    }
  }
}
