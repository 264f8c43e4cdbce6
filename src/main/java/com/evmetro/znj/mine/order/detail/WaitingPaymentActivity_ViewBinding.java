package com.evmetro.znj.mine.order.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

/**
 * Binds the waiting-payment screen's toolbar and container and wires the query-order and
 * continue-buying buttons.
 */
public class WaitingPaymentActivity_ViewBinding implements Unbinder {
  private WaitingPaymentActivity target;

  private View view2131299314;

  private View view2131299313;

  /**
   * Uses the decor view, so call only after the content view is set.
   */
  public WaitingPaymentActivity_ViewBinding(WaitingPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitingPaymentActivity_ViewBinding(final WaitingPaymentActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", ToolbarActionbar.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.wait_pay_container, "field 'mContainer'", LinearLayout.class);
    view2131299314 = Utils.findRequiredView(source, R.id.wait_pay_query_order, "method 'onQueryOrder'");
    view2131299314.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQueryOrder();
      }
    });
    view2131299313 = Utils.findRequiredView(source, R.id.wait_pay_continue, "method 'onContinueBuy'");
    view2131299313.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueBuy();
      }
    });
  }

  @Override
  public void unbind() {
    WaitingPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContainer = null;

    // Listeners capture target, so they are cleared along with the fields.
    view2131299314.setOnClickListener(null);
    view2131299314 = null;
    view2131299313.setOnClickListener(null);
    view2131299313 = null;
  }
}
