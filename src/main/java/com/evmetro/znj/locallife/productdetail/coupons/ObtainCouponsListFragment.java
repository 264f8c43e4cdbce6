/*
 * Dialog listing the coupons of one goods. newInstance puts the goods id into the arguments, and
 * onCreateView reads it back to request the coupons, so the fragment must be created through
 * newInstance. The adapter and the request share mCoupons: the response replaces its contents in
 * place and then notifies the adapter.
 */
package com.evmetro.znj.locallife.productdetail.coupons;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeDialogFragment;
import com.evmetro.znj.locallife.RowAdapter;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.mine.coupons.CouponInfo;
import com.evmetro.znj.mine.coupons.ui.CouponsItemLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of a goods (loaded), each to obtain.
 */
public class ObtainCouponsListFragment extends LocalLifeDialogFragment {
  Button mBtnOk;
  RecyclerView mRecyclerView;

  /**
   * The adapter holds this same list, so it is refilled with clear and addAll, never replaced.
   */
  private final List<CouponInfo> mCoupons = new ArrayList<>();

  public static ObtainCouponsListFragment newInstance(int goodsId) {
    Bundle args = new Bundle();
    args.putInt(ProductDetailActivity.EXTRA_ID, goodsId);
    ObtainCouponsListFragment fragment = new ObtainCouponsListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_obtain_coupons_list;
  }

  /**
   * Uses the views only after the base class has built and returned the layout.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Each row is a new CouponsItemLayout with no attributes, filled by CouponsItemLayout::show.
    final RowAdapter<CouponInfo, CouponsItemLayout> adapter = new RowAdapter<>(mCoupons,
        context -> new CouponsItemLayout(context, null), CouponsItemLayout::show);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    mRecyclerView.setAdapter(adapter);
    // The retry transformer gets the activity cast to BaseView, so the host activity must
    // implement it.
    addSubscribe(RetrofitManager.getInstance().getApiService()
        .goodsCoupons(getArguments().getInt(ProductDetailActivity.EXTRA_ID))
        .map(RxUtil.<List<CouponInfo>>transformerJson())
        .compose(RxUtil.<List<CouponInfo>>transformerRetryWhen((BaseView) getActivity()))
        .subscribeWith(new SimpleDisposableObserver<List<CouponInfo>>() {
          @Override
          public void onNext(List<CouponInfo> coupons) {
            // Clears before adding, so a second emission does not duplicate coupons.
            mCoupons.clear();
            mCoupons.addAll(coupons);
            adapter.notifyDataSetChanged();
          }
        }));
    return view;
  }

  void onClickComplete() {
    dismiss();
  }
}
