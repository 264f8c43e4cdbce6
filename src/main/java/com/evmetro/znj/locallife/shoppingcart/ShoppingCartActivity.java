/*
 * Lists the cart's goods as check-box rows and keeps the ids of the ticked ones in mSelected. load
 * fetches the list on start and on each pull to refresh, replacing mGoods and dropping selections
 * whose goods left the cart. Row ticks, doToggleAllSelectButton and load each end in showSum, so
 * the sum label and the select-all box follow mSelected. payIt hands the sum and an id:count list
 * of the selected goods to PaymentActivity.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.PaymentActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.RowAdapter;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The user's cart (loaded): goods to select, their sum, and paying the selected.
 */
public class ShoppingCartActivity extends BaseActivity<Void> {
  PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
  RoundCheckBox mSelectAllChk;
  TextView mPayIt;
  ToolbarActionbar mToolbar;
  View mBottomBox;
  TextView mSum;
  TextView mSumTv;
  TextView rmb;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private final List<GoodsInfo> mGoods = new ArrayList<>();
  /** Ids of the selected goods. */
  private final Set<Integer> mSelected = new HashSet<>();
  private RowAdapter<GoodsInfo, CheckBox> mAdapter;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_shopping_cart);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.cart_title);
    // A tap does not flip the box on its own; its checked state is set only by showSum.
    mSelectAllChk.setClickable(false);
    mAdapter = new RowAdapter<>(mGoods, CheckBox::new, (box, goods) -> {
      // Rows are recycled, so the old listener is removed before setChecked. Otherwise setting
      // this row's state would fire the previous row's listener and change mSelected for the wrong
      // goods.
      box.setOnCheckedChangeListener(null);
      box.setText(getString(R.string.cart_row, goods.name, goods.count, goods.price));
      box.setChecked(mSelected.contains(goods.id));
      box.setOnCheckedChangeListener((b, checked) -> {
        if (checked) {
          mSelected.add(goods.id);
        } else {
          mSelected.remove(goods.id);
        }
        showSum();
      });
    });
    mPullToRefreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
    mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
    load();
  }

  private void load() {
    mDisposables.add(RetrofitManager.getInstance().getApiService().cartList()
        .map(RxUtil.<List<GoodsInfo>>transformerJson())
        .compose(RxUtil.<List<GoodsInfo>>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<List<GoodsInfo>>() {
          @Override
          public void onNext(List<GoodsInfo> goods) {
            mGoods.clear();
            mGoods.addAll(goods);
            Set<Integer> ids = new HashSet<>();
            for (GoodsInfo item : goods) {
              ids.add(item.id);
            }
            // Keeps only selections whose goods are still in the fresh list, so the sum and the
            // select-all test count nothing that left the cart.
            mSelected.retainAll(ids);
            mAdapter.notifyDataSetChanged();
            mPullToRefreshRecyclerView.setRefreshing(false);
            showSum();
          }
        }));
  }

  private BigDecimal sum() {
    // Starting at scale 2 makes an empty selection show as 0.00 rather than 0.
    BigDecimal sum = BigDecimal.ZERO.setScale(2);
    for (GoodsInfo goods : mGoods) {
      if (mSelected.contains(goods.id)) {
        sum = sum.add(goods.pay(goods.count));
      }
    }
    return sum;
  }

  private void showSum() {
    mSum.setText(sum().toPlainString());
    // Checked only when the cart is non-empty and mSelected holds as many ids as there are goods;
    // load has already trimmed mSelected to the listed ids.
    mSelectAllChk.setChecked(!mGoods.isEmpty() && mSelected.size() == mGoods.size());
  }

  void doToggleAllSelectButton() {
    // If everything is selected this clears the selection; otherwise it selects every goods, so a
    // partly ticked cart becomes fully ticked.
    boolean all = !mGoods.isEmpty() && mSelected.size() == mGoods.size();
    mSelected.clear();
    if (!all) {
      for (GoodsInfo goods : mGoods) {
        mSelected.add(goods.id);
      }
    }
    mAdapter.notifyDataSetChanged();
    showSum();
  }

  void payIt() {
    if (mSelected.isEmpty()) {
      ToastUtil.showShortToast(R.string.cart_choose_goods);
      return;
    }
    StringBuilder goods = new StringBuilder();
    for (GoodsInfo item : mGoods) {
      if (mSelected.contains(item.id)) {
        // Builds comma-separated id:count pairs; goods 3 with count 2 and goods 7 with count 1
        // give "3:2,7:1".
        goods.append(goods.length() > 0 ? "," : "").append(item.id).append(':').append(item.count);
      }
    }
    // The amount is the same sum shown on screen, and the label receives the number of selected
    // goods.
    PaymentActivity.start(this, sum().toPlainString(), getString(R.string.cart_pay_label, mSelected.size()), null, goods.toString());
  }

  @Override
  protected void onDestroy() {
    // Disposing the pending request keeps its callback from touching views after the activity is
    // gone.
    mDisposables.clear();
    super.onDestroy();
  }
}
