package com.evmetro.znj.mine.order.detail;

import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessAdapter;
import com.evmetro.znj.mine.order.detail.adapter.PaySuccessCouponAdapter;

/**
 * The paid order (id extra): a list whose only item is the pay-success
 * header, for physical or coupon goods.
 */
public class PaySuccessActivity extends OrderDetailActivity {
  @Override
  protected int getTitleId() {
    return R.string.order_pay_success;
  }

  @Override
  protected RecyclerView.Adapter<?> getAdapter(OrderDetail order) {
    return order.isCoupon() ? new PaySuccessCouponAdapter(order) : new PaySuccessAdapter(order);
  }
}
