/*
 * Fills the upper part of a goods page from the goods held by the hosting ProductDetailActivity,
 * so it only works inside that activity. Once the view exists it passes the goods to the snap-up,
 * info and store blocks. The discussion block gets only the id and loads its posts itself. The
 * store jump reads the goods again and opens the shop page.
 */
package com.evmetro.znj.locallife.productdetail.above;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.CommentLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.DiscussLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.MerchantLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.ProductInfoLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SlidingLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.SnapUpLayout;
import com.evmetro.znj.locallife.productdetail.above.widget.StoreLayout;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;

/**
 * The goods' details: snap-up, name and prices, comments, discussion, its store and merchant.
 */
public class ProductDetailAboveFragment extends BaseFragment {
  PullToRefreshScrollView mPullToScrollView;
  SlidingLayout mSlidingLayout;
  SnapUpLayout mSnapUpLayout;
  ProductInfoLayout mProductLayout;
  CommentLayout mCommentContainer;
  DiscussLayout mDiscussContainer;
  StoreLayout mStoreLayout;
  MerchantLayout mMerchantLayout;
  View mDivider;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_product_detail_above;
  }

  /**
   * Runs after the base class has built the view; show is called once with the host's goods at
   * that moment.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mPullToScrollView.setEnabled(false);
    show(((ProductDetailActivity) getActivity()).getGoods());
  }

  /**
   * Can be called again with newer goods, since each block overwrites its own text and the
   * discussion block reloads for goods.id.
   */
  public void show(GoodsInfo goods) {
    mSnapUpLayout.show(goods);
    mProductLayout.show(goods);
    mStoreLayout.show(goods);
    mDiscussContainer.show(goods.id);
  }

  /**
   * Shop id and name go under the keys ShopHomeActivity reads in parserIntent.
   */
  void onJumpStoreClick() {
    GoodsInfo goods = ((ProductDetailActivity) getActivity()).getGoods();
    startActivity(new Intent(getActivity(), ShopHomeActivity.class)
        .putExtra(ShopHomeActivity.EXTRA_ID, goods.shopId)
        .putExtra(ShopHomeActivity.EXTRA_NAME, goods.shopName));
  }
}
