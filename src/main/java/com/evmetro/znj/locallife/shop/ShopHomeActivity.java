/*
 * Shop page opened with a shop id and name in the intent. parserIntent turns the extras into a
 * ShopInfo. onCreate shows the name, builds the two tabs and requests the full shop info, whose
 * result replaces mShop and fills the header. Search, intro, address and phone read mShop when
 * clicked, so they use the intent-built shop until the loaded one arrives. The request is kept in
 * mDisposables and disposed in onDestroy.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.cycleviewpager.TabLayout;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.CompositeDisposable;
import com.evmetro.znj.search.ui.SearchShopActivity;

/**
 * A shop, opened with its id and name: its figures, intro, address and phone (loaded), and the
 * tabs of its home and all its goods.
 */
public class ShopHomeActivity extends BaseActivity<Void> {
  public static final String EXTRA_ID = "intent_key_id";
  public static final String EXTRA_NAME = "intent_key_name";
  /**
   * Holds the class name as a string; toSearch starts that activity through setClassName.
   */
  static final String SEARCH_SHOP = SearchShopActivity.class.getName();

  ViewPager mPager;
  TabLayout mTabLayout;
  SimpleDraweeView shopPic;
  BadgeView messagePointBv;
  BadgeView messageNumBv;
  TextView shopName;
  TextView shopGoodsNum;
  TextView shopGoodsSalesNum;
  ImageView mBackIv;
  AwesomeTextView searchTv;
  ImageView settingIv;
  LinearLayout shopInfoContainer;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private ShopInfo mShop;

  @Override
  protected void parserIntent() {
    // A missing id reads as 0, and a missing name as null.
    mShop = new ShopInfo();
    mShop.id = getIntent().getIntExtra(EXTRA_ID, 0);
    mShop.name = getIntent().getStringExtra(EXTRA_NAME);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_shop_home);
  }

  /**
   * Reads mShop right after super.onCreate, so parserIntent must have filled it by then.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    shopName.setText(mShop.name);
    mPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        // Position 0 is the shop home; every other position, here only 1, is all goods. Both tabs
        // get the same shop id.
        return position == 0 ? ShopHomeFragment.newInstance(mShop.id) : ShopAllGoodsFragment.newInstance(mShop.id);
      }

      @Override
      public int getCount() {
        // Must stay in step with getItem and getPageTitle, which treat every non-zero position as
        // the goods tab.
        return 2;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return getString(position == 0 ? R.string.shop_tab_home : R.string.shop_tab_all);
      }
    });
    mTabLayout.setupWithViewPager(mPager);
    mDisposables.add(RetrofitManager.getInstance().getApiService().shopInfo(mShop.id)
        .map(RxUtil.<ShopInfo>transformerJson())
        .compose(RxUtil.<ShopInfo>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<ShopInfo>() {
          @Override
          public void onNext(ShopInfo shop) {
            // Replaces the intent-built shop, so later clicks use the loaded address and phone.
            mShop = shop;
            shopName.setText(shop.name);
            shopGoodsNum.setText(getString(R.string.shop_goods_num, shop.goodsNum));
            shopGoodsSalesNum.setText(getString(R.string.shop_sales_num, shop.salesNum));
            ((TextView) findViewById(R.id.shop_intro_tv)).setText(shop.intro);
            ((TextView) findViewById(R.id.shop_addr_tv)).setText(shop.address);
            ((TextView) findViewById(R.id.shop_tel_tv)).setText(shop.tel);
          }
        }));
  }

  void back() {
    finish();
  }

  void toSearch() {
    // The shop id goes under this activity's own EXTRA_ID key.
    startActivity(new Intent().setClassName(this, SEARCH_SHOP).putExtra(EXTRA_ID, mShop.id));
  }

  void setting() {
    NavigationUtil.toPage(this, Constants.Url.PAGE_MESSAGE_CENTER);
  }

  /** The intro page, the address on a map, or dialing the shop. */
  void shopIntroduceClick(RelativeLayout row) {
    // Rows are told apart by their view id; any row other than the intro and address rows dials.
    if (row.getId() == R.id.shop_introduce_rela) {
      // The id is added as a query, so shop 7 gives SHOP_INTRO followed by "?id=7".
      NavigationUtil.toPage(this, Constants.Url.SHOP_INTRO + "?id=" + mShop.id);
    } else if (row.getId() == R.id.shop_addr_rela) {
      // Uri.encode escapes the address for the geo search query, so "1 Main St" becomes
      // q=1%20Main%20St.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(mShop.address))));
    } else {
      // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
      startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mShop.tel)));
    }
  }

  @Override
  protected void onDestroy() {
    // Disposes the shop request, so its result is not delivered after the activity is gone.
    mDisposables.clear();
    super.onDestroy();
  }
}
