/*
 * Binds a shop home fragment's recycler view and floating button, and sends button clicks to
 * backTop. unbind clears both fields and the listener, and may run once per binding.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;

public class ShopHomeFragment_ViewBinding implements Unbinder {
  private ShopHomeFragment target;

  private View viewFab;

  public ShopHomeFragment_ViewBinding(final ShopHomeFragment target, View source) {
    this.target = target;

    View view;
    target.shopHomeRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_home_fragment_mRecyclerView, "field 'shopHomeRecyclerView'", RecyclerView.class);
    // The fab lookup throws if the id is missing, and the same view becomes fabButton after an
    // ImageView cast check.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fabButton' and method 'backTop'");
    target.fabButton = Utils.castView(view, R.id.fab, "field 'fabButton'", ImageView.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backTop();
      }
    });
  }

  @Override
  public void unbind() {
    ShopHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopHomeRecyclerView = null;
    target.fabButton = null;

    // Without this, the button would keep calling backTop on a fragment whose view fields are
    // cleared.
    viewFab.setOnClickListener(null);
    viewFab = null;
  }
}
