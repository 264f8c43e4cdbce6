/*
 * Binds a goods bottom bar's views and its four clickable items. Collect, add-to-cart and buy-now
 * are each found once, cast to TextImageView into a field and given a debounced listener that
 * forwards to onCollectClick, onClickShoppingCart and onClickBuyNow. The service item gets only a
 * listener, and the status TextView only a field. unbind nulls the four fields, removes the four
 * listeners, and throws if run twice.
 */
package com.evmetro.znj.locallife.productdetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;

public class GoodsBottombar_ViewBinding implements Unbinder {
    private GoodsBottombar target;

    /**
     * Each clickable view is held here for unbind. detail_tv_service has no field on the target,
     * so this is its only reference in the binding.
     */
    private View viewDetailCollection;
    private View viewProductDetailAddToCart;
    private View viewProductDetailBuyNow;
    private View viewDetailTvService;

    public GoodsBottombar_ViewBinding(GoodsBottombar target) {
        this(target, target);
    }

    /**
     * source must contain all five ids; a missing id or a view of the wrong type throws, with the
     * field or method name in the message.
     */
    public GoodsBottombar_ViewBinding(final GoodsBottombar target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.detail_collection, "field 'mCollectTextView' and method 'onCollectClick'");
        target.mCollectTextView = Utils.castView(view, R.id.detail_collection, "field 'mCollectTextView'", TextImageView.class);
        viewDetailCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart' and method 'onClickShoppingCart'");
        target.mAddShoppingCart = Utils.castView(view, R.id.product_detail_add_to_cart, "field 'mAddShoppingCart'", TextImageView.class);
        viewProductDetailAddToCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickShoppingCart();
            }
        });
        view = Utils.findRequiredView(source, R.id.product_detail_buy_now, "field 'mBuyNow' and method 'onClickBuyNow'");
        target.mBuyNow = Utils.castView(view, R.id.product_detail_buy_now, "field 'mBuyNow'", TextImageView.class);
        viewProductDetailBuyNow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBuyNow();
            }
        });
        target.mGoodsStatusTextView = Utils.findRequiredViewAsType(source, R.id.detail_goods_status, "field 'mGoodsStatusTextView'", TextView.class);
        // This view is found but not cast, since the target keeps no field for it and only the
        // handler is bound.
        view = Utils.findRequiredView(source, R.id.detail_tv_service, "method 'onServiceClick'");
        viewDetailTvService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onServiceClick();
            }
        });
    }

    @Override
    public void unbind() {
        GoodsBottombar target = this.target;
        // A second unbind throws here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCollectTextView = null;
        target.mAddShoppingCart = null;
        target.mBuyNow = null;
        target.mGoodsStatusTextView = null;

        // Detaching before nulling stops a later tap on a still-attached view from calling into
        // the released bar.
        viewDetailCollection.setOnClickListener(null);
        viewDetailCollection = null;
        viewProductDetailAddToCart.setOnClickListener(null);
        viewProductDetailAddToCart = null;
        viewProductDetailBuyNow.setOnClickListener(null);
        viewProductDetailBuyNow = null;
        viewDetailTvService.setOnClickListener(null);
        viewDetailTvService = null;
    }
}
