/*
 * Puts the goods' text into the bound views and turns clicks into actions on the hosting
 * ProductDetailActivity: sharing, the coupons and standard dialogs, and the goods list of the
 * goods' zone. host() casts the context on every call, so the layout only works inside that
 * activity. show fills text from the goods it is given, while the click handlers read the
 * activity's current goods.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.label.LabelLayout;
import com.evmetro.lib.widget.textview.BabushkaText;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.coupons.ObtainCouponsListFragment;
import com.evmetro.znj.locallife.productdetail.standard.GoodsStandardFragment;

import butterknife.ButterKnife;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;

/**
 * The goods' name, prices, stock, coupons, standard, purchase instructions and zone.
 */
public class ProductInfoLayout extends LinearLayout {
  /**
   * Holds the class name as a string; onMoreSecondaryZoneClick starts that activity through
   * setClassName.
   */
  static final String GOODS_LIST = GoodsListActivity.class.getName();

  BabushkaText mProductName;
  TextImageView mShare;
  TextView mProductDesc;
  LinearLayout mPriceContainer;
  MoneyTextView mMarketPrice;
  StrikeThruTextView mOriginalPrice;
  RelativeLayout mFreightFeeContainer;
  PlaceHolderTextView mFreightFee;
  PlaceHolderTextView mFreeShipping;
  PlaceHolderTextView mPhysicalStock;
  PlaceHolderTextView mVirtualStock;
  TextImageView mCoupons;
  RelativeLayout mCouponsContainer;
  LabelLayout mLabelLayout;
  LinearLayout mLabelContainer;
  TextImageView mSelectCountTextView;
  TextImageView mPurchaseInstructionTextView;
  LinearLayout mPurchaseInstructionContainer;
  TextImageView mCanRefundTextView;
  TextImageView mExpiredCanRefundTextView;
  TextImageView mExpiredCanAutoRefundTextView;
  TextView mSelectedTextView;
  TextView mSecondaryZoneName;
  TextView mMoreSecondaryZone;

  public ProductInfoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_product_info_layout, this);
    ButterKnife.bind(this);
  }

  public void show(GoodsInfo goods) {
    mProductName.setText(goods.name);
    mProductDesc.setText(goods.desc);
    mMarketPrice.setText(getContext().getString(R.string.goods_price, goods.price));
    // With no original price the text is set to null, which leaves the struck-through view empty
    // instead of formatting "null".
    mOriginalPrice.setText(goods.originalPrice == null ? null : getContext().getString(R.string.goods_price, goods.originalPrice));
    // Freight works the same way: a null freight clears the text.
    mFreightFee.setText(goods.freight == null ? null : getContext().getString(R.string.goods_freight, goods.freight));
    // Uses the same goods_stock format as the snap-up block and the standard dialog.
    mPhysicalStock.setText(getContext().getString(R.string.goods_stock, goods.stock));
    mSecondaryZoneName.setText(goods.zoneName);
  }

  private ProductDetailActivity host() {
    return (ProductDetailActivity) getContext();
  }

  void onShareClick() {
    host().share();
  }

  void onCouponsClick() {
    // Only the goods id is passed; the coupons dialog reads it from its arguments and loads the
    // list itself.
    host().showDialog(ObtainCouponsListFragment.newInstance(host().getGoods().id));
  }

  void onClickStandard() {
    // MODE_ALL lets the standard dialog show both add-to-cart and buy when the goods is in stock.
    host().showDialog(GoodsStandardFragment.newInstance(GoodsStandardFragment.MODE_ALL));
  }

  void onPurchaseInstructionClick() {
    // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE.
    mPurchaseInstructionContainer.setVisibility(mPurchaseInstructionContainer.getVisibility() == VISIBLE ? GONE : VISIBLE);
  }

  void onMoreSecondaryZoneClick() {
    GoodsInfo goods = host().getGoods();
    // The zone id and name travel under ProductDetailActivity's extra keys.
    getContext().startActivity(new Intent().setClassName(getContext(), GOODS_LIST)
        .putExtra(ProductDetailActivity.EXTRA_ID, goods.zoneId)
        .putExtra(ProductDetailActivity.EXTRA_NAME, goods.zoneName));
  }
}
