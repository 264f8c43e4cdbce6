/*
 * Binds a shop home activity's header and pager, filling twelve fields from source. Six views get
 * click handlers: back, search and settings call back, toSearch and setting. The introduce,
 * address and phone rows all call shopIntroduceClick with the tapped row. Each handled view is
 * saved in its own field so unbind can detach it; unbind nulls the twelve fields, removes all six
 * listeners, and throws on a second call.
 */
package com.evmetro.znj.locallife.shop;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  private ShopHomeActivity target;

  /**
   * Six saved views follow, one per click handler; three of them, the rows, have no matching field
   * on the activity.
   */
  private View viewBackIv;

  private View viewShopHomeSearchTv;

  private View viewSettingsIv;

  private View viewShopIntroduceRela;

  private View viewShopAddrRela;

  private View viewShopTellRela;

  /**
   * Uses the window's decor view as source, so the lookups cover the whole activity layout, which
   * must already be set as content.
   */
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.shop_home_viewpager, "field 'mPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.shopPic = Utils.findRequiredViewAsType(source, R.id.shop_draweeview_pic, "field 'shopPic'", SimpleDraweeView.class);
    // The views at settings_point_iv and settings_num_iv must both be BadgeView, or the cast check
    // throws.
    target.messagePointBv = Utils.findRequiredViewAsType(source, R.id.settings_point_iv, "field 'messagePointBv'", BadgeView.class);
    target.messageNumBv = Utils.findRequiredViewAsType(source, R.id.settings_num_iv, "field 'messageNumBv'", BadgeView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name_tv, "field 'shopName'", TextView.class);
    target.shopGoodsNum = Utils.findRequiredViewAsType(source, R.id.shop_goods_num_tv, "field 'shopGoodsNum'", TextView.class);
    target.shopGoodsSalesNum = Utils.findRequiredViewAsType(source, R.id.shop_goods_salesnum_tv, "field 'shopGoodsSalesNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'back'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // searchTv is typed AwesomeTextView, so the view at shop_home_search_tv must be that class or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.shop_home_search_tv, "field 'searchTv' and method 'toSearch'");
    target.searchTv = Utils.castView(view, R.id.shop_home_search_tv, "field 'searchTv'", AwesomeTextView.class);
    viewShopHomeSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_iv, "field 'settingIv' and method 'setting'");
    target.settingIv = Utils.castView(view, R.id.settings_iv, "field 'settingIv'", ImageView.class);
    viewSettingsIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting();
      }
    });
    target.shopInfoContainer = Utils.findRequiredViewAsType(source, R.id.shop_info_container, "field 'shopInfoContainer'", LinearLayout.class);
    // The three rows share one handler and are told apart by the view passed in, not by separate
    // methods.
    view = Utils.findRequiredView(source, R.id.shop_introduce_rela, "method 'shopIntroduceClick'");
    viewShopIntroduceRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RelativeLayout for shopIntroduceClick. If the view
        // has another type, it throws with a message naming doClick and shopIntroduceClick.
        target.shopIntroduceClick(Utils.castParam(p0, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
      }
    });
    // The address row uses the same handler and passes itself as the argument, which is how
    // shopIntroduceClick can tell it from the introduce row.
    view = Utils.findRequiredView(source, R.id.shop_addr_rela, "method 'shopIntroduceClick'");
    viewShopAddrRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopIntroduceClick(Utils.castParam(p0, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_tell_rela, "method 'shopIntroduceClick'");
    viewShopTellRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopIntroduceClick(Utils.castParam(p0, "doClick", 0, "shopIntroduceClick", 0, RelativeLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    ShopHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeat unbind throw before any field is touched.
    this.target = null;

    target.mPager = null;
    target.mTabLayout = null;
    target.shopPic = null;
    target.messagePointBv = null;
    target.messageNumBv = null;
    target.shopName = null;
    target.shopGoodsNum = null;
    target.shopGoodsSalesNum = null;
    target.mBackIv = null;
    target.searchTv = null;
    target.settingIv = null;
    target.shopInfoContainer = null;

    // Listeners are removed in the order they were set; each anonymous listener holds the
    // activity, so all six are cleared.
    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    viewShopHomeSearchTv.setOnClickListener(null);
    viewShopHomeSearchTv = null;
    viewSettingsIv.setOnClickListener(null);
    viewSettingsIv = null;
    viewShopIntroduceRela.setOnClickListener(null);
    viewShopIntroduceRela = null;
    viewShopAddrRela.setOnClickListener(null);
    viewShopAddrRela = null;
    viewShopTellRela.setOnClickListener(null);
    viewShopTellRela = null;
  }
}
