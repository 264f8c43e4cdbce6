package com.evmetro.znj.mine.order.list;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.evmetro.znj.R;

/**
 * The label of an order's status.
 */
public class OrderStatusLabelView extends AppCompatTextView {
  public static final int TO_USE = 2;

  public OrderStatusLabelView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The text of a status: physical goods paid wait for delivery, coupon goods paid are to be used. */
  public static int statusText(int status) {
    return status == TO_USE ? R.string.order_status_to_use : R.string.order_status_wait_delivery;
  }

  public void setStatus(int status) {
    setText(statusText(status));
  }
}
