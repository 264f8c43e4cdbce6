/*
 * Binds the header row of PaySuccessCouponAdapter: a button container that triggers queryOrder, a
 * query_order text view and a FlexboxLayout become HeaderViewHolder fields, and go_on triggers
 * goOn. The caller supplies the header view as source, since there is no single-argument
 * constructor. unbind can run only once; it nulls the three fields and detaches both listeners.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;

public class PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PaySuccessCouponAdapter.HeaderViewHolder target;

  private View viewQueryOrderGobackHomeContainer;

  private View viewGoOn;

  public PaySuccessCouponAdapter$HeaderViewHolder_ViewBinding(PaySuccessCouponAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The listener sits on the whole container, not on the query_order text inside it, and the
    // same view is cast into the mButtonConatiner field.
    view = Utils.findRequiredView(source, R.id.query_order_goback_home_container, "field 'mButtonConatiner' and method 'queryOrder'");
    target.mButtonConatiner = Utils.castView(view, R.id.query_order_goback_home_container, "field 'mButtonConatiner'", LinearLayout.class);
    viewQueryOrderGobackHomeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.queryOrder();
      }
    });
    // This view gets no listener here; the queryOrder call comes from the container's listener
    // above.
    target.queryOrder = Utils.findRequiredViewAsType(source, R.id.query_order, "field 'queryOrder'", AwesomeTextView.class);
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.flex_box_layout, "field 'mFlexboxLayout'", FlexboxLayout.class);
    viewGoOn = Utils.findRequiredView(source, R.id.go_on, "method 'goOn'");
    viewGoOn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOn();
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessCouponAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonConatiner = null;
    target.queryOrder = null;
    target.mFlexboxLayout = null;

    viewQueryOrderGobackHomeContainer.setOnClickListener(null);
    viewQueryOrderGobackHomeContainer = null;
    viewGoOn.setOnClickListener(null);
    viewGoOn = null;
  }
}
