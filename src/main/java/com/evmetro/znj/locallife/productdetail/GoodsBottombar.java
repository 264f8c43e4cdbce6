/*
 * The goods screen's bottom bar, bound with ButterKnife, working on the GoodsInfo held by the host
 * ProductDetailActivity. show sets the collect label and state and the sold-out notice from that
 * object. The collect handler sends the toggle, writes the returned state back into the same
 * object and calls show again. The cart, buy now and service buttons open dialogs through the
 * host: the first two use GoodsStandardFragment in cart or buy mode.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.productdetail.service.MMServiceHelpFragment;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import butterknife.ButterKnife;

/**
 * The goods screen's bottom bar: collect, add to cart, buy now and the service help.
 */
public class GoodsBottombar extends LinearLayout {
  TextImageView mCollectTextView;
  TextImageView mAddShoppingCart;
  TextImageView mBuyNow;
  TextView mGoodsStatusTextView;

  public GoodsBottombar(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_goods_bottombar, this);
    ButterKnife.bind(this);
  }

  void show(GoodsInfo goods) {
    // The label and the selected state both follow the collected flag, so they always change
    // together.
    mCollectTextView.setText(goods.collected ? R.string.goods_collected : R.string.label_detail_collection);
    mCollectTextView.setSelected(goods.collected);
    // The sold-out notice shows when stock is 0 or less and is hidden otherwise.
    mGoodsStatusTextView.setVisibility(goods.stock > 0 ? GONE : VISIBLE);
    mGoodsStatusTextView.setText(R.string.goods_sold_out);
  }

  /**
   * The bar must sit in a ProductDetailActivity, as every handler goes through this cast.
   */
  private ProductDetailActivity host() {
    return (ProductDetailActivity) getContext();
  }

  void onCollectClick() {
    // The host's own object is changed in place, so getGoods returns the new collected state too.
    final GoodsInfo goods = host().getGoods();
    // Added to the host's disposables, so the request ends when the screen is destroyed.
    host().addSubscribe(RetrofitManager.getInstance().getApiService().collectGoods(goods.id)
        .map(RxUtil.<Boolean>transformerJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen(host()))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean collected) {
            goods.collected = collected;
            show(goods);
          }
        }));
  }

  void onClickShoppingCart() {
    // Only the mode differs between adding to cart and buying now.
    host().showDialog(GoodsStandardFragment.newInstance(GoodsStandardFragment.MODE_CART));
  }

  void onClickBuyNow() {
    host().showDialog(GoodsStandardFragment.newInstance(GoodsStandardFragment.MODE_BUY));
  }

  void onServiceClick() {
    host().showDialog(new MMServiceHelpFragment());
  }
}
