/*
 * Shows the standard dialog's buttons and carries out their actions for the GoodsStandardFragment
 * given to setOwner. setOwner must run before any click, because every handler reads mOwner.
 * Adding to the cart posts the goods id and count. Buying either pays at once or, for tickets,
 * waits for the travellers dialog to call back into the owner, which then calls pay.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;

/**
 * The standard dialog's buttons: add to cart, buy now, or sold out.
 */
public class ShoppingButtonLayout extends LinearLayout {
  Button mBtnNoStock;
  Button mBtnBuy;
  Button mBtnAddCart;

  private GoodsStandardFragment mOwner;

  public ShoppingButtonLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_shopping_button_layout, this);
    ButterKnife.bind(this);
  }

  void setOwner(GoodsStandardFragment owner, int mode) {
    mOwner = owner;
    // Stock of 0 or less shows only the sold-out button. Otherwise MODE_ALL shows both buttons,
    // MODE_CART only add-to-cart and MODE_BUY only buy.
    boolean inStock = owner.getGoods().stock > 0;
    mBtnNoStock.setText(R.string.goods_sold_out);
    mBtnNoStock.setVisibility(inStock ? GONE : VISIBLE);
    mBtnAddCart.setVisibility(inStock && mode != GoodsStandardFragment.MODE_BUY ? VISIBLE : GONE);
    mBtnBuy.setVisibility(inStock && mode != GoodsStandardFragment.MODE_CART ? VISIBLE : GONE);
  }

  void onAddCartClick() {
    mOwner.addSubscribe(RetrofitManager.getInstance().getApiService()
        .addCart(mOwner.getGoods().id, mOwner.getCount())
        .map(RxUtil.transformerBaseJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen((BaseView) mOwner.getActivity()))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean ok) {
            // On success a toast is shown and the whole standard dialog closes.
            ToastUtil.showShortToast(R.string.goods_added_to_cart);
            mOwner.dismiss();
          }
        }));
  }

  /** A ticket asks for its travellers first. */
  void onClickBuyNow() {
    if (mOwner.getGoods().ticket) {
      SelectingTravellersDialogFragment travellers = new SelectingTravellersDialogFragment();
      // The owner becomes the target fragment, so the travellers dialog can hand its choice to
      // onTravellersSelected.
      travellers.setTargetFragment(mOwner, 0);
      travellers.show(mOwner.getFragmentManager(), SelectingTravellersDialogFragment.class.getSimpleName());
    } else {
      pay(mOwner.getLabel());
    }
  }

  /** Opens the pay dialog for the price times the count and the freight. */
  void pay(String label) {
    GoodsInfo goods = mOwner.getGoods();
    // The last argument pairs id and count: goods 42 with count 3 gives "42:3". The dialog is
    // dismissed right after the payment starts.
    PaymentActivity.start(mOwner.getActivity(), goods.pay(mOwner.getCount()).toPlainString(), label,
        null, goods.id + ":" + mOwner.getCount());
    mOwner.dismiss();
  }
}
