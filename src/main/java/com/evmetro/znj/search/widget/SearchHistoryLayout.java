/*
 * Lists the saved search keywords as rows and builds the text rows the search screens use
 * elsewhere. show rebuilds from scratch on each call, reading the history from
 * SharedPreferenceManager and wiring each row to the given callback.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.SharedPreferenceManager;

/** The keywords searched before, newest first; a click searches again. */
public class SearchHistoryLayout extends LinearLayout {
  public interface OnSearch {
    void search(String keyword);
  }

  public SearchHistoryLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void show(OnSearch onSearch) {
    removeAllViews();
    for (String keyword : SharedPreferenceManager.instance().getSearchHistory()) {
      addView(row(getContext(), keyword, v -> onSearch.search(keyword)));
    }
    // With no history, one placeholder row with no click handler is shown.
    if (getChildCount() == 0) {
      addView(row(getContext(), getContext().getString(R.string.search_history_empty), null));
    }
  }

  /** A row or tag of the search screens, 48dp high. */
  public static TextView row(Context context, CharSequence text, View.OnClickListener click) {
    TextView row = new TextView(context);
    // Density is truncated to an int: at 2.75 it becomes 2, so rows are 96 px high instead of 132.
    int dp = (int) context.getResources().getDisplayMetrics().density;
    row.setMinHeight(48 * dp);
    row.setPadding(12 * dp, 0, 12 * dp, 0);
    row.setGravity(Gravity.CENTER_VERTICAL);
    row.setText(text);
    row.setOnClickListener(click);
    return row;
  }
}
