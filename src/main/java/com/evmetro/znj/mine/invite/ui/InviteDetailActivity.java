/*
 * Lists the users who registered through the user's invite link, loaded on creation and on each
 * pull-to-refresh from the same invites call CopyLinkActivity uses. It shows their total and an
 * empty view when there are none. jumpLink opens CopyLinkActivity.
 */
package com.evmetro.znj.mine.invite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.MineCalls;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.CheckListAdapter;
import com.evmetro.znj.mine.invite.InviteDetail;
import com.evmetro.znj.util.RetrofitManager;

import io.reactivex.disposables.CompositeDisposable;

/** The users who registered through the user's invite link, and the way to the link. */
public class InviteDetailActivity extends BaseActivity<Void> {
  ToolbarActionbar toolBar;
  PullToRefreshRecyclerView ptrfreshRecyclerView;
  TextView mTotalNums;
  View mEmptyView;
  TextView emptyText;

  /**
   * NONE mode gives plain rows, each the record's nickname and phone.
   */
  private final CheckListAdapter<InviteDetail.Record> mAdapter = new CheckListAdapter<>(CheckListAdapter.NONE);
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_invite_detail);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.mine_invite_detail_title);
    emptyText.setText(R.string.mine_invite_empty);
    ptrfreshRecyclerView.getRefreshableView().setAdapter(mAdapter);
    ptrfreshRecyclerView.setOnRefreshListener(this::load);
    load();
  }

  private void load() {
    MineCalls.call(mDisposables, this, RetrofitManager.getInstance().getApiService().mineInvites(), detail -> {
      // setItems replaces the list, so a refresh does not append duplicates.
      mAdapter.setItems(detail.getRecords());
      mTotalNums.setText(getString(R.string.mine_invite_total, detail.getRecords().size()));
      // One visibility value drives both the empty view and its text, so they show and hide
      // together: 0 records give VISIBLE and 2 give GONE.
      int empty = detail.getRecords().isEmpty() ? View.VISIBLE : View.GONE;
      mEmptyView.setVisibility(empty);
      emptyText.setVisibility(empty);
      // The spinner stops only once data arrives.
      ptrfreshRecyclerView.setRefreshing(false);
    });
  }

  void jumpLink() {
    startActivity(new Intent(this, CopyLinkActivity.class));
  }

  @Override
  protected void onDestroy() {
    // Drops pending loads so no callback touches views after destruction.
    mDisposables.clear();
    super.onDestroy();
  }
}
