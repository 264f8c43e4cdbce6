/*
 * Binds a coupon-list fragment to views found under a root view. It stores the OK button and the
 * recycler view in the fragment's fields and makes OK clicks call onClickComplete. unbind reverses
 * this by clearing the fields and the listener, and it may run only once per binding.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ObtainCouponsListFragment_ViewBinding implements Unbinder {
  private ObtainCouponsListFragment target;

  private View viewBtnOk;

  public ObtainCouponsListFragment_ViewBinding(final ObtainCouponsListFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if btn_ok is absent from source; the description string is the text that appears in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onClickComplete'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickComplete();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ObtainCouponsListFragment target = this.target;
    // A second unbind reaches this throw, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnOk = null;
    target.mRecyclerView = null;

    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
