/*
 * Fills a RecyclerView with a shop's goods for the shop tabs. Each call builds a new list and
 * adapter, sets the adapter on the view and starts the request. The returned Disposable goes to
 * the caller; ShopAllGoodsFragment keeps it in a CompositeDisposable cleared with its view.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.RowAdapter;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

/** Loads a shop's goods (in the order named: sales, or the shop's own when null) into a list, each opening its page. */
final class ShopGoods {
  /**
   * The same key string as ShopHomeActivity.EXTRA_ID.
   */
  static final String ARG_SHOP_ID = "intent_key_id";

  private ShopGoods() {
  }

  static Disposable load(final RecyclerView list, int shopId, String order, BaseView view) {
    final List<GoodsInfo> goods = new ArrayList<>();
    // The adapter wraps this list, so rows appear when onNext adds to it and notifies.
    final RowAdapter<GoodsInfo, TextView> adapter = ProductDetailActivity.rows(goods);
    list.setAdapter(adapter);
    return RetrofitManager.getInstance().getApiService().shopGoods(shopId, order)
        .map(RxUtil.<List<GoodsInfo>>transformerJson())
        .compose(RxUtil.<List<GoodsInfo>>transformerRetryWhen(view))
        .subscribeWith(new SimpleDisposableObserver<List<GoodsInfo>>() {
          @Override
          public void onNext(List<GoodsInfo> loaded) {
            // Adds only to this call's new list, so rows from earlier calls never mix in.
            goods.addAll(loaded);
            adapter.notifyDataSetChanged();
          }
        });
  }
}
