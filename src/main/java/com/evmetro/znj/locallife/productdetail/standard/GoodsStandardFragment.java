/*
 * Dialog where the buyer picks a standard, a count up to the stock and, for ticket goods, a date,
 * then adds to the cart or buys through ShoppingButtonLayout. It reads the goods from the hosting
 * ProductDetailActivity on each use and keeps none of its own. The chosen standard and date live
 * only as the text of mStandardLabel and mSelectDate, which getLabel joins into the payment label.
 * For tickets the travellers dialog reports back to onTravellersSelected, which adds the names and
 * pays.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeDialogFragment;
import com.evmetro.znj.locallife.pay.dialog.SelectingTravellersDialogFragment;
import com.evmetro.znj.locallife.pay.dialog.TravellerInfo;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.productdetail.above.widget.PlusMinusLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.njgdmm.lib.calendarview.MaterialCalendarView;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

import java.util.List;

/**
 * Choosing the standard and count (and for a ticket the date) of the goods, then adding it to the
 * cart or buying it.
 */
public class GoodsStandardFragment extends LocalLifeDialogFragment
    implements SelectingTravellersDialogFragment.OnTravellersSelectedListener {
  public static final int MODE_ALL = 0;
  public static final int MODE_CART = 1;
  public static final int MODE_BUY = 2;
  /**
   * newInstance stores the mode under this key, and onCreateView reads it back for the buttons.
   */
  private static final String ARG_MODE = "intent_key_type";

  GoodsStandardLayout mStandardLayout;
  SimpleDraweeView mThumbnail;
  MoneyTextView mMoneyTextView;
  PlaceHolderTextView mStock;
  TextView mStandardLabel;
  PlusMinusLayout mPlusMinusButotn;
  ShoppingButtonLayout mShoppingButtonLayout;
  ImageView mClose;
  NumberKeyboardView mKeyboardView;
  TabLayout mTabLayout;
  TextView mSelectDate;
  LinearLayout mScrollContainer;
  ConstraintLayout mCalendarContainer;
  MaterialCalendarView mMaterialCalendarView;

  /** Which buttons show: both, add to cart or buy now. */
  public static GoodsStandardFragment newInstance(int mode) {
    Bundle args = new Bundle();
    args.putInt(ARG_MODE, mode);
    GoodsStandardFragment fragment = new GoodsStandardFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_goods_standard;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    GoodsInfo goods = getGoods();
    mStock.setText(getString(R.string.goods_stock, goods.stock));
    // Checking the first standard inside show runs the listener, so the label starts with the
    // first standard's text.
    mStandardLayout.show(goods.standards, mStandardLabel::setText);
    // The maximum is set before the listener, so the clamp inside setMax does not call showTotal;
    // the explicit call below fills the first total.
    mPlusMinusButotn.setMax(goods.stock);
    mPlusMinusButotn.setOnCountChangeListener(this::showTotal);
    showTotal();
    // One value shows or hides both the calendar container and the calendar itself.
    int calendar = goods.ticket ? View.VISIBLE : View.GONE;
    mCalendarContainer.setVisibility(calendar);
    mMaterialCalendarView.setVisibility(calendar);
    mMaterialCalendarView.setOnDateChangedListener((widget, year, month, day) ->
        mSelectDate.setText(getString(R.string.goods_date, year, month + 1, day)));
    // The mode chooses which buttons appear; setOwner also handles the out-of-stock case.
    mShoppingButtonLayout.setOwner(this, getArguments().getInt(ARG_MODE));
    return view;
  }

  private void showTotal() {
    // Recomputed on every count change from GoodsInfo.amount of the price and the current count.
    mMoneyTextView.setText(getString(R.string.goods_price, GoodsInfo.amount(getGoods().price, getCount()).toPlainString()));
  }

  GoodsInfo getGoods() {
    return ((ProductDetailActivity) getActivity()).getGoods();
  }

  int getCount() {
    return mPlusMinusButotn.getCount();
  }

  /** What is paid for: the goods, its standard, and for a ticket its date. */
  String getLabel() {
    // Parts are joined with single spaces and only the ends are trimmed. "Tour", "Adult" and an
    // empty date give "Tour Adult", while an empty standard leaves a double space inside.
    return (getGoods().name + " " + mStandardLabel.getText() + " " + mSelectDate.getText()).trim();
  }

  @Override
  public void onTravellersSelected(List<TravellerInfo> travellers) {
    // Starts from the label and adds each traveller's name after a space, in list order. An empty
    // list pays with the label alone.
    StringBuilder names = new StringBuilder(getLabel());
    for (TravellerInfo traveller : travellers) {
      names.append(' ').append(traveller.name);
    }
    mShoppingButtonLayout.pay(names.toString());
  }

  void onCloseClick() {
    dismiss();
  }
}
