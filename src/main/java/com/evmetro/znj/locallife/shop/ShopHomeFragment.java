/*
 * Shows one shop's goods as a vertical list, filled by ShopGoods.load with the shop id from the
 * fragment arguments and the key "sales". newInstance is the way to create it, because
 * onViewCreated reads that id back from the arguments. The load's subscription is held in
 * mDisposables from view creation until onDestroyView clears it.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The shop's home tab: its best-selling goods (loaded).
 */
public class ShopHomeFragment extends BaseFragment {
  RecyclerView shopHomeRecyclerView;
  ImageView fabButton;

  private final CompositeDisposable mDisposables = new CompositeDisposable();

  public static ShopHomeFragment newInstance(int shopId) {
    Bundle args = new Bundle();
    args.putInt(ShopGoods.ARG_SHOP_ID, shopId);
    ShopHomeFragment fragment = new ShopHomeFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shop_home;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    shopHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    // getArguments() is only set when the fragment came from newInstance; without it this line
    // throws.
    mDisposables.add(ShopGoods.load(shopHomeRecyclerView, getArguments().getInt(ShopGoods.ARG_SHOP_ID), "sales", this));
  }

  void backTop() {
    // Jumps straight to the first row, with no scroll animation.
    shopHomeRecyclerView.scrollToPosition(0);
  }

  @Override
  public void onDestroyView() {
    mDisposables.clear();
    super.onDestroyView();
  }
}
