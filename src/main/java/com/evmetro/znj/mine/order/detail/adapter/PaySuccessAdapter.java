/*
 * Binds one header item for a paid physical order. The paid figure comes from the hosting
 * activity's price extra, which can cover several orders, and falls back to this order's own
 * amount. Recipient, phone and status text come from the order. The holder is an inner class so
 * its two actions can read the adapter's order: one opens this order's detail, and the other opens
 * the main screen.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.znj.R;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.mine.order.detail.OrderDetail;
import com.evmetro.znj.mine.order.detail.OrderDetailActivity;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;

import butterknife.ButterKnife;
import com.evmetro.znj.main.ui.MainActivity;

/**
 * The pay-success list of a physical goods order: its only item is the header, with the amount paid
 * for all the orders of the payment.
 */
public class PaySuccessAdapter extends RecyclerView.Adapter<PaySuccessAdapter.HeaderViewHolder> {
  private final OrderDetail mOrder;

  public PaySuccessAdapter(OrderDetail order) {
    mOrder = order;
  }

  @Override
  public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pay_success_header, parent, false));
  }

  @Override
  public void onBindViewHolder(HeaderViewHolder holder, int position) {
    Context context = holder.itemView.getContext();
    // Casts the item's context to an Activity to read its intent, so the list has to be inflated
    // from an Activity context.
    String paid = ((Activity) context).getIntent().getStringExtra(PaymentActivity.EXTRA_PRICE);
    // With no price extra and an amount of 4500 cents, the text gets 45.00.
    holder.mBuyerPayAmount.setText(context.getString(R.string.order_buyer_pay_amount, paid != null ? paid : OrderDetail.yuan(mOrder.getAmount())));
    holder.mRecipient.setText(context.getString(R.string.order_recipient, mOrder.getRecipient()));
    holder.mPhone.setText(mOrder.getPhone());
    holder.mPayStatus.setText(OrderStatusLabelView.statusText(mOrder.getStatus()));
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {
    BabushkaText mBuyerPayAmount;
    TextView mRecipient;
    TextView mPhone;
    ImageView payStatusImg;
    TextView mPayStatus;

    HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void queryOrderDetail() {
      Context context = itemView.getContext();
      // Opens OrderDetailActivity with this order's id, giving the full detail of the order just
      // paid.
      context.startActivity(new Intent(context, OrderDetailActivity.class).putExtra(OrderDetailActivity.EXTRA_ID, mOrder.getId()));
    }

    void goOn() {
      Context context = itemView.getContext();
      context.startActivity(new Intent().setClass(context, MainActivity.class));
    }
  }
}
