package com.evmetro.znj.search.ui;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

/**
 * Search inside one shop.
 */
public class SearchShopActivity extends BaseActivity<Void> {
  LinearLayout searchContentLayout;
  SearchHistoryLayout searchHisLayout;
  EditText searchEditText;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_search_shop);
  }

  void cancelClick() {
    finish();
  }

  void deleteKeyWord() {
    searchEditText.setText("");
  }
}
