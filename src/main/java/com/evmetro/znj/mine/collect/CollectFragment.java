/*
 * Lists the user's collected goods with multiple checking and fetches them when the view is
 * created and on each pull-to-refresh. cancelCollect sends the checked items' ids to the server.
 * The list the server returns replaces the shown items through the same show path, and replacing
 * them clears all checks. Every call is held in one CompositeDisposable that is cleared when the
 * view is destroyed.
 */
package com.evmetro.znj.mine.collect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.CheckListAdapter;
import com.evmetro.znj.mine.MineCalls;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** The user's collected goods; the checked ones can be cancelled. */
public class CollectFragment extends BaseFragment {
  PullToRefreshRecyclerView ptrRecyclerView;
  Button cancelButton;

  private final CheckListAdapter<CollectInfo> mAdapter = new CheckListAdapter<>(CheckListAdapter.MULTIPLE);
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_collect;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ptrRecyclerView.getRefreshableView().setAdapter(mAdapter);
    ptrRecyclerView.setOnRefreshListener(() -> show(RetrofitManager.getInstance().getApiService().mineCollections()));
    show(RetrofitManager.getInstance().getApiService().mineCollections());
  }

  void cancelCollect() {
    List<String> ids = new ArrayList<>();
    for (CollectInfo item : mAdapter.getChecked()) {
      ids.add(String.valueOf(item.getId()));
    }
    // With nothing checked, only a toast is shown and no request is made.
    if (ids.isEmpty()) {
      ToastUtil.showShortToast(R.string.mine_choose_collections);
      return;
    }
    // Ids are joined with commas, so checked ids 3 and 17 are sent as "3,17".
    show(RetrofitManager.getInstance().getApiService().mineCancelCollect(TextUtils.join(",", ids)));
  }

  private void show(Observable<JsonCallback<List<CollectInfo>>> call) {
    MineCalls.call(mDisposables, this, call, collections -> {
      mAdapter.setItems(collections);
      // The refresh spinner stops only once data arrives.
      ptrRecyclerView.setRefreshing(false);
    });
  }

  @Override
  public void onDestroyView() {
    mDisposables.clear();
    super.onDestroyView();
  }
}
