/*
 * Shared search flow for the search screens. A subclass supplies the keyword field and find, which
 * turns a keyword into a list of intents, one per result. search fills the field, saves the
 * keyword to the history, redraws the history and subscribes to find. Each intent becomes a
 * clickable row labelled with its name, plus its price when present. Subscriptions collect in
 * mDisposables, cleared on destroy; goods is a ready-made find over the goods search.
 */
package com.evmetro.znj.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A search screen: the keyboard's search action searches the keyword (an empty one does not), keeps it
 * in the history and lists the results, each row opening its screen.
 */
abstract class BaseSearchActivity extends BaseActivity<Void> {
  LinearLayout searchContentLayout;
  SearchHistoryLayout searchHisLayout;

  final CompositeDisposable mDisposables = new CompositeDisposable();

  abstract EditText keywordField();

  /** The screens the results open, named by the NAME extra. */
  abstract Observable<List<Intent>> find(String keyword);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Any editor action runs a search, not just the search key; returning true consumes it.
    keywordField().setOnEditorActionListener((v, action, event) -> {
      search(v.getText().toString());
      return true;
    });
    searchHisLayout.show(this::search);
  }

  void search(String keyword) {
    // The field is filled even for an empty keyword, and the cursor is moved to its end.
    keywordField().setText(keyword);
    keywordField().setSelection(keyword.length());
    // Trimming comes after the field is filled: " tea " stays as typed in the field but is saved
    // and searched as "tea".
    keyword = keyword.trim();
    if (keyword.isEmpty()) {
      return;
    }
    SharedPreferenceManager.instance().addSearchHistory(keyword);
    // Redrawn after saving, so the new keyword shows in the history at once.
    searchHisLayout.show(this::search);
    mDisposables.add(find(keyword).compose(RxUtil.<List<Intent>>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<List<Intent>>() {
          @Override
          public void onNext(List<Intent> found) {
            // Each result replaces the earlier rows; an empty list leaves only the nothing-found
            // row.
            searchContentLayout.removeAllViews();
            for (Intent open : found) {
              String name = open.getStringExtra(ProductDetailActivity.EXTRA_NAME);
              String price = open.getStringExtra(ProductDetailActivity.EXTRA_PRICE);
              searchContentLayout.addView(SearchHistoryLayout.row(BaseSearchActivity.this,
                  price == null ? name : getString(R.string.shop_goods_row, name, price), v -> startActivity(open)));
            }
            if (found.isEmpty()) {
              searchContentLayout.addView(SearchHistoryLayout.row(BaseSearchActivity.this, getString(R.string.search_nothing_found), null));
            }
          }
        }));
  }

  /** The goods (of the shop, when given) whose names hold the keyword, each opening its detail. */
  Observable<List<Intent>> goods(String keyword, Integer shopId) {
    // Unwraps the response, flattens the list, maps each good to a detail intent carrying id, name
    // and price, then collects them into one list; no goods gives an empty list.
    return RetrofitManager.getInstance().getApiService().searchGoods(keyword, shopId)
        .map(RxUtil.<List<GoodsInfo>>transformerJson())
        .flatMapIterable(list -> list)
        .map(g -> new Intent(this, ProductDetailActivity.class).putExtra(ProductDetailActivity.EXTRA_ID, g.id)
            .putExtra(ProductDetailActivity.EXTRA_NAME, g.name).putExtra(ProductDetailActivity.EXTRA_PRICE, g.price))
        .toList().toObservable();
  }

  @Override
  protected void onDestroy() {
    // Disposes pending searches so no callback reaches the views after destroy.
    mDisposables.clear();
    super.onDestroy();
  }
}
