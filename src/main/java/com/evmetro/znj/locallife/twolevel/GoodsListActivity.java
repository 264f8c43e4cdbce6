/*
 * Opens on a zone given by EXTRA_ID and EXTRA_NAME, shows the zone name in the select bar, and
 * fills the list with the zone's goods, fetched once by id. The back, search and zone-page actions
 * leave this screen: finish, the search home, or the zone page addressed with the same id.
 */
package com.evmetro.znj.locallife.twolevel;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.twolevel.widget.GoodsListSelectLayout;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.search.ui.SearchHomeActivity;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The goods of a zone (opened with the zone's id and name): search, and the zone's own page.
 */
public class GoodsListActivity extends BaseActivity<Void> {
  public static final String EXTRA_ID = "intent_key_id";
  public static final String EXTRA_NAME = "intent_key_name";

  ImageView backIv;
  TextView searchEditText;
  GoodsListSelectLayout goodsListSelectLayout;
  CommonAdView adView;
  PullToRefreshRecyclerView mPullToRefreshRecyclerView;
  FrameLayout jumpAreaFrame;

  private int mZoneId;
  private String mZoneName;
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void parserIntent() {
    // A missing id falls back to 0 and a missing name to null; both are used as they are.
    mZoneId = getIntent().getIntExtra(EXTRA_ID, 0);
    mZoneName = getIntent().getStringExtra(EXTRA_NAME);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_goods_list);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // mZoneName must already have been read by parserIntent at this point.
    goodsListSelectLayout.setZoneName(mZoneName);
    mDisposables.add(RetrofitManager.getInstance().getApiService().zoneGoods(mZoneId)
        .map(RxUtil.<List<GoodsInfo>>transformerJson())
        .compose(RxUtil.<List<GoodsInfo>>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<List<GoodsInfo>>() {
          @Override
          public void onNext(List<GoodsInfo> goods) {
            // Builds a new adapter from each result with ProductDetailActivity.rows rather than
            // updating an existing one.
            mPullToRefreshRecyclerView.getRefreshableView().setAdapter(ProductDetailActivity.rows(goods));
          }
        }));
  }

  @Override
  protected void onDestroy() {
    // Disposing the request stops its result from reaching the list after the activity is
    // destroyed.
    mDisposables.clear();
    super.onDestroy();
  }

  void back() {
    finish();
  }

  void toSearch() {
    startActivity(new Intent().setClass(this, SearchHomeActivity.class));
  }

  void jumpArea() {
    // Zone 12 opens GOODS_ZONE followed by "?id=12".
    NavigationUtil.toPage(this, Constants.Url.GOODS_ZONE + "?id=" + mZoneId);
  }
}
