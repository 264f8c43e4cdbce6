/*
 * Binds the goods discussion activity's toolbar, goods image and goods name to its fields, and
 * sends debounced clicks on the post button to postNewForum. unbind clears those fields, removes
 * the listener, and throws if called again.
 */
package com.evmetro.znj.community.forum;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class GoodsAllDiscussActivity_ViewBinding implements Unbinder {
  private GoodsAllDiscussActivity target;

  private View postNewForumClickView;

  public GoodsAllDiscussActivity_ViewBinding(GoodsAllDiscussActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    // This must run after the content view is set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsAllDiscussActivity_ViewBinding(final GoodsAllDiscussActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    target.goodsImgIv = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'goodsImgIv'", SimpleDraweeView.class);
    target.goodsNameTv = Utils.findRequiredViewAsType(source, R.id.iv_goods_name, "field 'goodsNameTv'", TextView.class);
    // The post button has no field on the activity, so its view is kept only in
    // postNewForumClickView for unbind.
    view = Utils.findRequiredView(source, R.id.btn_post, "method 'postNewForum'");
    postNewForumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.postNewForum();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsAllDiscussActivity target = this.target;
    // Guards a repeat call, which would otherwise dereference the already nulled
    // postNewForumClickView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.goodsImgIv = null;
    target.goodsNameTv = null;

    postNewForumClickView.setOnClickListener(null);
    postNewForumClickView = null;
  }
}
