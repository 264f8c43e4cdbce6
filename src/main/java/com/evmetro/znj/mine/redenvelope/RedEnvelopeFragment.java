/*
 * Fills a single-choice list of red envelopes from the server. loadData fetches the usable ones
 * with flag 0 and replaces the list. The query-expired button fetches flag 1 and appends those.
 * The button is shown after a usable load and hidden after the expired ones are added, so they are
 * appended at most once per usable load.
 */
package com.evmetro.znj.mine.redenvelope;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.MineCalls;
import com.evmetro.znj.common.BaseRecyclerViewFragment;
import com.evmetro.znj.mine.CheckListAdapter;
import com.evmetro.znj.util.RetrofitManager;


import io.reactivex.disposables.CompositeDisposable;

/** The user's usable red envelopes, one to choose; the expired ones are loaded on demand. */
public class RedEnvelopeFragment extends BaseRecyclerViewFragment {
  Button mBtnQueryExpired;

  private final CheckListAdapter<RedEnvelopeInfo> mAdapter = new CheckListAdapter<>(CheckListAdapter.SINGLE);
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_red_envelope;
  }

  @Override
  protected RecyclerView.Adapter<?> getAdapter() {
    return mAdapter;
  }

  @Override
  protected void loadData() {
    load(0, false);
  }

  /** The chosen usable envelope, or null. */
  RedEnvelopeInfo getChosen() {
    // Expired envelopes can be checked in the list but are skipped here; the first usable checked
    // item in the adapter's order is returned.
    for (RedEnvelopeInfo envelope : mAdapter.getChecked()) {
      if (!envelope.isExpired()) {
        return envelope;
      }
    }
    return null;
  }

  void onClickQueryExpiredRedEnvelope() {
    load(1, true);
  }

  /**
   * expired is the flag passed to the request (0 usable, 1 expired); append chooses adding to the
   * list over replacing it.
   */
  private void load(int expired, boolean append) {
    MineCalls.call(mDisposables, this,
        RetrofitManager.getInstance().getApiService().mineRedEnvelopes(expired), envelopes -> {
      if (append) {
        mAdapter.addItems(envelopes);
        mBtnQueryExpired.setVisibility(View.GONE);
      } else {
        mAdapter.setItems(envelopes);
        mBtnQueryExpired.setVisibility(View.VISIBLE);
      }
      onLoaded();
    });
  }

  @Override
  public void onDestroyView() {
    // Clearing stops a pending load from touching the list and button after the view is destroyed.
    mDisposables.clear();
    super.onDestroyView();
  }
}
