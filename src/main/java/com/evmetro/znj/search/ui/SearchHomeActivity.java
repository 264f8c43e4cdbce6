package com.evmetro.znj.search.ui;

import android.widget.PopupMenu;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.TagGroup;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.search.widget.ResultHomeTitleLayout;
import com.evmetro.znj.search.widget.SearchHistoryLayout;

/**
 * Search of goods or shops; the type is picked from a popup and shown in the type text.
 */
public class SearchHomeActivity extends BaseActivity<Void> {
  LinearLayout searchContentLayout;
  TagGroup searchShopTg;
  SearchHistoryLayout searchHisLayout;
  ResultHomeTitleLayout titleLayout;
  LinearLayout hotLayout;
  LinearLayout rootLayout;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_search_home);
  }

  void selectType() {
    TextView type = findViewById(R.id.search_home_type_tv);
    PopupMenu popup = new PopupMenu(this, type);
    popup.getMenu().add(R.string.search_type_goods);
    popup.getMenu().add(R.string.search_type_shops);
    popup.setOnMenuItemClickListener(item -> {
      type.setText(item.getTitle());
      return true;
    });
    popup.show();
  }
}
