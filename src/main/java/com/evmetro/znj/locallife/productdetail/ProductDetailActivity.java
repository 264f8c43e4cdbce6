/*
 * Screen for one goods. It puts ProductDetailAboveFragment in the container and shows at once what
 * the intent carried (id, name, price) in that fragment and the bottom bar. It then loads the full
 * goods and shows again. mGoods is the object the bars' handlers read through getGoods and change.
 * addSubscribe and showDialog let those views keep requests and open dialogs, and onDestroy clears
 * the requests.
 */
package com.evmetro.znj.locallife.productdetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.RowAdapter;
import com.evmetro.znj.locallife.productdetail.above.ProductDetailAboveFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * One goods, opened with its id, name and price: the action bar, the goods' details and the bottom
 * bar. It loads the goods (shop, stock, collected) that the handlers act on.
 */
public class ProductDetailActivity extends BaseActivity<Void> {
  /**
   * The rows built in rows send only id and name, so price is read as null when the screen is
   * opened from a list.
   */
  public static final String EXTRA_ID = "intent_key_id";
  public static final String EXTRA_NAME = "intent_key_name";
  public static final String EXTRA_PRICE = "intent_key_price";

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private GoodsInfo mGoods;

  @Override
  protected void parserIntent() {
    // Until the server answers, the goods carries only the intent's values; stock is 0 and
    // collected false.
    mGoods = new GoodsInfo();
    mGoods.id = getIntent().getIntExtra(EXTRA_ID, 0);
    mGoods.name = getIntent().getStringExtra(EXTRA_NAME);
    mGoods.price = getIntent().getStringExtra(EXTRA_PRICE);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_product_detail);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // After recreation the fragment manager restores the fragment, so adding it again would stack
    // a second one.
    if (savedInstanceState == null) {
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.product_detail_container, new ProductDetailAboveFragment()).commitNow();
    }
    // The first show uses the intent's values, so the bars are filled before the load returns.
    show();
    addSubscribe(RetrofitManager.getInstance().getApiService().goodsDetail(mGoods.id)
        .map(RxUtil.<GoodsInfo>transformerJson())
        .compose(RxUtil.<GoodsInfo>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<GoodsInfo>() {
          @Override
          public void onNext(GoodsInfo goods) {
            // The loaded object replaces the placeholder, and the bottom bar's later handlers work
            // on it.
            mGoods = goods;
            show();
          }
        }));
  }

  /** The details show once their view is made (ProductDetailAboveFragment.onViewCreated). */
  private void show() {
    // The container is assumed to hold a ProductDetailAboveFragment; onCreate guarantees this.
    ProductDetailAboveFragment above = (ProductDetailAboveFragment) getSupportFragmentManager().findFragmentById(R.id.product_detail_container);
    if (above.getView() != null) {
      above.show(mGoods);
    }
    ((GoodsBottombar) findViewById(R.id.product_detail_bottom_bar)).show(mGoods);
  }

  /** The goods as list rows of name and price, each opening its page. */
  public static RowAdapter<GoodsInfo, TextView> rows(List<GoodsInfo> goods) {
    // Each row is inflated with no parent, as a plain TextView.
    return new RowAdapter<>(goods, c -> (TextView) LayoutInflater.from(c).inflate(R.layout.item_bianmin_row, null), (row, item) -> {
      // The row reads as the string resource filled with the goods' name and price.
      row.setText(row.getContext().getString(R.string.shop_goods_row, item.name, item.price));
      row.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), ProductDetailActivity.class)
          .putExtra(EXTRA_ID, item.id).putExtra(EXTRA_NAME, item.name)));
    });
  }

  public GoodsInfo getGoods() {
    return mGoods;
  }

  /** Keeps a request of the screen's views until the screen goes. */
  public void addSubscribe(Disposable disposable) {
    mDisposables.add(disposable);
  }

  public void showDialog(DialogFragment dialog) {
    // The dialog's class name is the fragment tag.
    dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
  }

  /** SHARE: the goods' name and its page. */
  public void share() {
    // The link is the server base URL, the share page path and the goods id, as "?id=42" for goods
    // 42.
    String link = getString(R.string.server_base_url) + Constants.Url.GOODS_SHARE_PAGE + "?id=" + mGoods.id;
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, mGoods.name)
        .putExtra(Intent.EXTRA_TEXT, mGoods.name + " " + link);
    // The chooser title is the goods name.
    startActivity(Intent.createChooser(send, mGoods.name));
  }

  @Override
  protected void onDestroy() {
    // Clears the requests added by this screen and by its bars through addSubscribe.
    mDisposables.clear();
    super.onDestroy();
  }
}
