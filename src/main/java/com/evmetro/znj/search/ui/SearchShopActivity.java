/*
 * Goods search limited to one shop: parserIntent reads the shop id from the launching intent, and
 * find passes it to the base goods search.
 */
package com.evmetro.znj.search.ui;

import android.content.Intent;
import android.widget.EditText;

import com.evmetro.znj.R;

import java.util.List;

import io.reactivex.Observable;

/**
 * Search inside one shop (opened with its id): its goods only.
 */
public class SearchShopActivity extends BaseSearchActivity {
  public static final String EXTRA_ID = "intent_key_id";

  EditText searchEditText;

  private int mShopId;

  @Override
  protected void parserIntent() {
    // A missing extra gives 0, which is still passed as the shop.
    mShopId = getIntent().getIntExtra(EXTRA_ID, 0);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_search_shop);
  }

  @Override
  EditText keywordField() {
    return searchEditText;
  }

  @Override
  Observable<List<Intent>> find(String keyword) {
    return goods(keyword, mShopId);
  }

  void cancelClick() {
    finish();
  }

  void deleteKeyWord() {
    // Clears only the field; the listed results stay.
    searchEditText.setText("");
  }
}
