/*
 * Drives the shop home screen the way a shopper reaches it, from a goods page's store link, and
 * checks its header figures, its best-seller list and the screens its rows, search, message and
 * back controls start. Every test builds the shop from the intent the goods page started, so the
 * shop shown is the one linked from goods 101 and not one named by a hand-made intent.
 */
package com.evmetro.znj.locallife.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.LocalLifeTest;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShopHomeTest extends LocalLifeTest {
  /**
   * Opens goods 101, clicks its store link and builds the shop activity from the intent that click
   * started; idle lets pending loads finish before any assertion reads the views.
   */
  private ShopHomeActivity openFromGoods() {
    ProductDetailActivity goods = openGoods(101, "Organic apples", "12.50");
    click(goods.findViewById(R.id.store_jump));
    ShopHomeActivity shop = Robolectric.buildActivity(ShopHomeActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
    idle();
    return shop;
  }

  @Test
  public void shopOpensFromTheGoodsWithItsFiguresAndBestSellers() {
    ShopHomeActivity shop = openFromGoods();
    assertEquals("Fresh Farm", shop.shopName.getText().toString());
    assertEquals("2 goods", shop.shopGoodsNum.getText().toString());
    assertEquals("420 sold", shop.shopGoodsSalesNum.getText().toString());
    // Row 0 of the best-seller list is a single TextView holding name and price; clicking it must
    // start the goods screen for id 102, read from the intent_key_id extra with 0 as the default
    // when it is absent.
    View best = row(shop.findViewById(R.id.shop_home_fragment_mRecyclerView), 0);
    assertEquals("Strawberries ¥30.00", ((TextView) best).getText().toString());
    click(best);
    assertEquals(102, shadowOf(shop).getNextStartedActivity().getIntExtra("intent_key_id", 0));
  }

  @Test
  public void rowsOpenTheIntroTheMapAndTheDialer() {
    ShopHomeActivity shop = openFromGoods();
    click(shop.findViewById(R.id.shop_introduce_rela));
    assertEquals("http://127.0.0.1:18080/page/shopIntro?id=1",
        shadowOf(shop).getNextStartedActivity().getStringExtra(Html5Activity.EXTRA_URL));
    click(shop.findViewById(R.id.shop_addr_rela));
    Intent map = shadowOf(shop).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, map.getAction());
    // The map intent's scheme-specific part is a 0,0 position followed by a q query holding the
    // shop address.
    assertEquals("0,0?q=12 Zhongshan Road, Nanjing", map.getData().getSchemeSpecificPart());
    click(shop.findViewById(R.id.shop_tell_rela));
    Intent dial = shadowOf(shop).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:02584561234", dial.getData().toString());
  }

  @Test
  public void searchAndMessagesOpenTheirScreensAndBackCloses() {
    ShopHomeActivity shop = openFromGoods();
    click(shop.searchTv);
    assertEquals("com.evmetro.znj.search.ui.SearchShopActivity", shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    click(shop.settingIv);
    assertEquals("http://127.0.0.1:18080/page/messageCenter", shadowOf(shop).getNextStartedActivity().getStringExtra(Html5Activity.EXTRA_URL));
    click(shop.mBackIv);
    assertTrue(shop.isFinishing());
  }
}
