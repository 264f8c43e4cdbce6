/*
 * Search screen that searches goods or shops, chosen by the text of the type view. selectType's
 * popup writes the chosen label there, and find compares it with the shops label. On creation it
 * loads the server's hot keywords and adds a tag for each that searches it. Goods searches run
 * over every shop; shop results open ShopHomeActivity with the shop's id and name.
 */
package com.evmetro.znj.search.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.shop.ShopInfo;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;

/**
 * Search of goods or shops; the type is picked from a popup and shown in the type text. The server's
 * hot keywords and the history search again when clicked.
 */
public class SearchHomeActivity extends BaseSearchActivity {
  TagGroup searchShopTg;
  ResultHomeTitleLayout titleLayout;
  LinearLayout hotLayout;
  LinearLayout rootLayout;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_search_home);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Kept in the base class's disposables, so it is disposed on destroy.
    mDisposables.add(RetrofitManager.getInstance().getApiService().hotKeywords()
        .map(RxUtil.<List<String>>transformerJson())
        .compose(RxUtil.<List<String>>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<List<String>>() {
          @Override
          public void onNext(List<String> hot) {
            for (String keyword : hot) {
              searchShopTg.addView(SearchHistoryLayout.row(SearchHomeActivity.this, keyword, v -> search(keyword)));
            }
          }
        }));
  }

  @Override
  EditText keywordField() {
    return titleLayout.findViewById(R.id.search_home_edit);
  }

  @Override
  Observable<List<Intent>> find(String keyword) {
    TextView type = findViewById(R.id.search_home_type_tv);
    // Any text other than the exact shops label searches goods, including whatever the type view
    // shows before a pick.
    if (!type.getText().toString().equals(getString(R.string.search_type_shops))) {
      return goods(keyword, null);
    }
    // Shop intents carry no price extra, so the base class labels their rows by name alone.
    return RetrofitManager.getInstance().getApiService().searchShops(keyword)
        .map(RxUtil.<List<ShopInfo>>transformerJson())
        .flatMapIterable(list -> list)
        .map(s -> new Intent(this, ShopHomeActivity.class).putExtra(ShopHomeActivity.EXTRA_ID, s.id).putExtra(ShopHomeActivity.EXTRA_NAME, s.name))
        .toList().toObservable();
  }

  void selectType() {
    TextView type = findViewById(R.id.search_home_type_tv);
    // The popup is anchored to the type text it updates.
    PopupMenu popup = new PopupMenu(this, type);
    popup.getMenu().add(R.string.search_type_goods);
    popup.getMenu().add(R.string.search_type_shops);
    popup.setOnMenuItemClickListener(item -> {
      // The item title comes from the same string resource, so picking shops makes find's
      // comparison match.
      type.setText(item.getTitle());
      return true;
    });
    popup.show();
  }
}
