/*
 * Shows the help topics from a string resource array as plain rows with no checking and no server
 * call.
 */
package com.evmetro.znj.mine.help;

import android.os.Bundle;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.CheckListAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;

/** The help topics. */
public class HelpCenterActivity extends BaseActivity<Void> {
  PullToRefreshRecyclerView refreshRecyclerView;
  SimpleDraweeView helpIcon;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_help_center);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CheckListAdapter<String> adapter = new CheckListAdapter<>(CheckListAdapter.NONE);
    adapter.setItems(Arrays.asList(getResources().getStringArray(R.array.mine_help_topics)));
    refreshRecyclerView.getRefreshableView().setAdapter(adapter);
    // Pull-to-refresh is turned off because the list comes from resources and has nothing to
    // reload.
    refreshRecyclerView.setEnabled(false);
  }

  void back() {
    finish();
  }
}
