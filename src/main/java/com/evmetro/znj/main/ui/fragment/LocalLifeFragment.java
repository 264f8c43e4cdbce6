/*
 * Lists the server's local-life entries in a pull-to-refresh list and opens the screen for each
 * entry's kind. load fetches the entries, replaces the list's adapter and ends the refresh
 * indicator. open builds one set of extras and picks the target screen through SCREENS. Requests
 * are held in mDisposables and cleared when the view goes.
 */
package com.evmetro.znj.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.vdetail.VDetailFragment;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.ForumDetailFragment;
import com.evmetro.znj.locallife.RowAdapter;
import com.evmetro.znj.locallife.bianmin.recharge.ui.MobileRechargeActivity;
import com.evmetro.znj.locallife.bianmin.recharge.ui.WaterRechargeActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.sign.SignHomeActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.news.NewsChinaDetailActivity;
import com.evmetro.znj.news.NewsDetailActivity;
import com.evmetro.znj.radio.formdetail.RadioFormDetailFragment;
import com.evmetro.znj.radio.shortvideo.ShortVideoDetailActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.locallife.shoppingcart.ShoppingCartActivity;
import com.evmetro.znj.mine.scancode.CaptureActivity;
import com.evmetro.znj.search.ui.SearchHomeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The local-life tab: its title bar leads to the messages, search, the code scanner and the cart.
 */
public class LocalLifeFragment extends BaseFragment {
  /** The screen of each kind of entry the server lists. */
  private static final Map<String, Class<?>> SCREENS = new HashMap<>();

  static {
    // Kinds are matched exactly. "news" is overridden in open when the entry has a url. Fragment
    // classes here are opened through NavigationUtil.toFragment, and activities through an intent.
    SCREENS.put("sign", SignHomeActivity.class);
    SCREENS.put("phoneRecharge", MobileRechargeActivity.class);
    SCREENS.put("waterRecharge", WaterRechargeActivity.class);
    SCREENS.put("zone", GoodsListActivity.class);
    SCREENS.put("goods", ProductDetailActivity.class);
    SCREENS.put("shop", ShopHomeActivity.class);
    SCREENS.put("forum", ForumDetailFragment.class);
    SCREENS.put("fm", RadioFormDetailFragment.class);
    SCREENS.put("live", VDetailFragment.class);
    SCREENS.put("video", ShortVideoDetailActivity.class);
    SCREENS.put("news", NewsDetailActivity.class);
  }

  PullToRefreshRecyclerView mPullToRefreshRecyclerView;
  View mToolbar;
  View mTitle;
  ImageView mSearchMsg;
  BadgeView msgTips;
  BadgeView msgTipsNum;
  View mTitleBottomLine;
  View mSearchInputBox;
  ImageView qrcodeScanImage;
  FrameLayout cartBox;
  ImageView cart;
  BadgeView cartNum;
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_local_life;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Pull to refresh repeats the same request as the first load.
    mPullToRefreshRecyclerView.setOnRefreshListener(this::load);
    load();
  }

  private void load() {
    // Each result replaces the whole adapter, so a refresh does not append to the old rows.
    // doFinally turns the refresh indicator off after success and failure alike.
    mDisposables.add(RetrofitManager.getInstance().getApiService().localLifeEntries()
        .map(RxUtil.<List<LocalLifeEntry>>transformerJson())
        .compose(RxUtil.<List<LocalLifeEntry>>transformerRetryWhen(this))
        .doFinally(() -> mPullToRefreshRecyclerView.setRefreshing(false))
        .subscribeWith(new SimpleDisposableObserver<List<LocalLifeEntry>>() {
          @Override
          public void onNext(List<LocalLifeEntry> entries) {
            // Rows are inflated with a null parent, so the row layout's root layout parameters are
            // not applied.
            mPullToRefreshRecyclerView.getRefreshableView().setAdapter(new RowAdapter<>(entries,
                c -> (TextView) LayoutInflater.from(c).inflate(R.layout.item_bianmin_row, null), (row, entry) -> {
                  // The row text is R.string.local_life_row formatted with title, kind and id, in
                  // that order.
                  row.setText(getString(R.string.local_life_row, entry.title, entry.kind, entry.id));
                  row.setOnClickListener(v -> open(entry));
                }));
          }
        }));
  }

  private void open(LocalLifeEntry entry) {
    // Every entry gets the same extras (id, name, url and programmes) whatever its kind; each
    // target screen reads the ones it needs.
    Bundle extras = new Bundle();
    extras.putInt("intent_key_id", entry.id);
    extras.putString("intent_key_name", entry.title);
    extras.putString("intent_key_url", entry.url);
    extras.putSerializable(RadioFormDetailFragment.EXTRA_PROGRAMMES, entry.programmes);
    // Only phone recharge also gets the stored phone.
    if ("phoneRecharge".equals(entry.kind)) {
      extras.putString(MobileRechargeActivity.EXTRA_PHONE, SharedPreferenceManager.instance().getPhone());
    }
    // Example: a "news" entry with a url opens NewsChinaDetailActivity; without a url it opens
    // NewsDetailActivity from SCREENS.
    Class<?> screen = "news".equals(entry.kind) && entry.url != null ? NewsChinaDetailActivity.class : SCREENS.get(entry.kind);
    // Fragment targets are hosted through NavigationUtil.toFragment with the same extras; anything
    // else is started as an activity.
    if (Fragment.class.isAssignableFrom(screen)) {
      NavigationUtil.toFragment(getContext(), screen.asSubclass(Fragment.class), extras);
    } else {
      startActivity(new Intent(getContext(), screen).putExtras(extras));
    }
  }

  void messageClick() {
    // The message center opens by its page path through NavigationUtil.toPage.
    NavigationUtil.toPage(getContext(), Constants.Url.PAGE_MESSAGE_CENTER);
  }

  void searchClick() {
    startActivity(new Intent(getContext(), SearchHomeActivity.class));
  }

  void toQrCode() {
    startActivity(new Intent(getContext(), CaptureActivity.class));
  }

  void toShoppingCart() {
    startActivity(new Intent(getContext(), ShoppingCartActivity.class));
  }

  @Override
  public void onDestroyView() {
    // clear rather than dispose, so the same CompositeDisposable can take new requests if the view
    // is created again. Clearing also stops pending results from reaching views that are being
    // destroyed.
    mDisposables.clear();
    super.onDestroyView();
  }
}
