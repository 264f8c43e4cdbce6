/*
 * Fills a goods-standard fragment's fields with fourteen views found under source, including a
 * calendar, a number keyboard, a tab layout and a plus-minus layout. Taps on the close image go to
 * onCloseClick. Each lookup throws if its id is missing or its view has another type, so the
 * layout must hold every id. unbind nulls the same fourteen fields, detaches the close listener,
 * and throws on a second call.
 */
package com.evmetro.znj.locallife.productdetail.standard;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.above.widget.PlusMinusLayout;
import com.njgdmm.lib.calendarview.MaterialCalendarView;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

public class GoodsStandardFragment_ViewBinding implements Unbinder {
  private GoodsStandardFragment target;

  /**
   * Held only so unbind can clear the close button's listener; no other view here gets a listener.
   */
  private View viewProductStandardClose;

  /**
   * target is final because the anonymous listener below calls onCloseClick on it.
   */
  public GoodsStandardFragment_ViewBinding(final GoodsStandardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts, so a wrong widget type at
    // product_standard_flexbox fails here instead of later at use.
    target.mStandardLayout = Utils.findRequiredViewAsType(source, R.id.product_standard_flexbox, "field 'mStandardLayout'", GoodsStandardLayout.class);
    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'mThumbnail'", SimpleDraweeView.class);
    target.mMoneyTextView = Utils.findRequiredViewAsType(source, R.id.product_total_fee, "field 'mMoneyTextView'", MoneyTextView.class);
    target.mStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'mStock'", PlaceHolderTextView.class);
    target.mStandardLabel = Utils.findRequiredViewAsType(source, R.id.product_selected_standard, "field 'mStandardLabel'", TextView.class);
    target.mPlusMinusButotn = Utils.findRequiredViewAsType(source, R.id.product_plus_minus_layout, "field 'mPlusMinusButotn'", PlusMinusLayout.class);
    target.mShoppingButtonLayout = Utils.findRequiredViewAsType(source, R.id.standard_bottom_bar, "field 'mShoppingButtonLayout'", ShoppingButtonLayout.class);
    // The close view is found once and used for both the mClose field and the click handler, so
    // the description string names both.
    view = Utils.findRequiredView(source, R.id.product_standard_close, "field 'mClose' and method 'onCloseClick'");
    target.mClose = Utils.castView(view, R.id.product_standard_close, "field 'mClose'", ImageView.class);
    viewProductStandardClose = view;
    // The debouncing listener ignores clicks that follow too closely after a previous one, so a
    // double tap calls onCloseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", NumberKeyboardView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.product_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mSelectDate = Utils.findRequiredViewAsType(source, R.id.product_tv_date, "field 'mSelectDate'", TextView.class);
    target.mScrollContainer = Utils.findRequiredViewAsType(source, R.id.standard_ll_content, "field 'mScrollContainer'", LinearLayout.class);
    target.mCalendarContainer = Utils.findRequiredViewAsType(source, R.id.product_detail_cl_calendar, "field 'mCalendarContainer'", ConstraintLayout.class);
    target.mMaterialCalendarView = Utils.findRequiredViewAsType(source, R.id.product_detail_calendar_view, "field 'mMaterialCalendarView'", MaterialCalendarView.class);
  }

  @Override
  public void unbind() {
    GoodsStandardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target before anything else makes any later unbind hit the check above.
    this.target = null;

    target.mStandardLayout = null;
    target.mThumbnail = null;
    target.mMoneyTextView = null;
    target.mStock = null;
    target.mStandardLabel = null;
    target.mPlusMinusButotn = null;
    target.mShoppingButtonLayout = null;
    target.mClose = null;
    target.mKeyboardView = null;
    target.mTabLayout = null;
    target.mSelectDate = null;
    target.mScrollContainer = null;
    target.mCalendarContainer = null;
    target.mMaterialCalendarView = null;

    // The listener still holds target, so it is removed along with the field references.
    viewProductStandardClose.setOnClickListener(null);
    viewProductStandardClose = null;
  }
}
