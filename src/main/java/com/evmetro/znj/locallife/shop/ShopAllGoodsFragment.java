/*
 * Shop tab listing all goods of the shop whose id newInstance put into the arguments. Each load,
 * both the first and every refresh, goes through ShopGoods.load, which installs a fresh adapter. A
 * refresh therefore replaces the rows instead of adding to them.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * All the shop's goods (loaded).
 */
public class ShopAllGoodsFragment extends BaseFragment {
  PullToRefreshRecyclerView ptrRecyclerView;
  ShopRadioLayout shopRadioLayout;
  ImageView fabButton;

  /**
   * Keeps the request of every load, so all of them are disposed together when the view is
   * destroyed.
   */
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  public static ShopAllGoodsFragment newInstance(int shopId) {
    Bundle args = new Bundle();
    args.putInt(ShopGoods.ARG_SHOP_ID, shopId);
    ShopAllGoodsFragment fragment = new ShopAllGoodsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shop_all_goods;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ptrRecyclerView.setOnRefreshListener(this::load);
    load();
  }

  private void load() {
    mDisposables.add(ShopGoods.load(ptrRecyclerView.getRefreshableView(), getArguments().getInt(ShopGoods.ARG_SHOP_ID), null, this));
    // Ends the refresh indicator as soon as the request starts, not when it finishes.
    ptrRecyclerView.setRefreshing(false);
  }

  void backTop() {
    // Scrolls the current list back to its first row.
    ptrRecyclerView.getRefreshableView().scrollToPosition(0);
  }

  @Override
  public void onDestroyView() {
    mDisposables.clear();
    super.onDestroyView();
  }
}
