/*
 * A dialog listing the user's saved visitors as checkboxes, so travellers can be picked for a
 * ticket. load fetches the visitors into mTravellers, which the RowAdapter shares; it runs on
 * every onResume and on pull-to-refresh. Checking a box records the traveller's id in mChosen.
 * confirm collects the checked travellers in list order and hands them to the target fragment,
 * which must implement OnTravellersSelectedListener, and then dismisses.
 */
package com.evmetro.znj.locallife.pay.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.locallife.LocalLifeDialogFragment;
import com.evmetro.znj.locallife.RowAdapter;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import com.evmetro.znj.mine.settings.visitor.VisitorAddOrEditActivity;

/**
 * Choosing the travellers of a ticket among the user's saved visitors (loaded); the chosen go to
 * the target fragment.
 */
public class SelectingTravellersDialogFragment extends LocalLifeDialogFragment {
  /**
   * The add-visitor screen is opened by class name through Intent.setClassName.
   */
  static final String VISITOR_ADD_OR_EDIT = VisitorAddOrEditActivity.class.getName();

  /** The owner that the chosen travellers are handed to. */
  public interface OnTravellersSelectedListener {
    void onTravellersSelected(List<TravellerInfo> travellers);
  }

  View mStatefulLayout;
  View mPtr;
  TextView mTips;
  View content;
  View bg;

  /**
   * The same list object is given to the RowAdapter, so load changes it in place and then notifies
   * the adapter.
   */
  private final List<TravellerInfo> mTravellers = new ArrayList<>();
  /**
   * Holds ids, not positions, so checks survive a reload as long as the traveller keeps its id; a
   * set ignores a second add of the same id.
   */
  private final Set<Integer> mChosen = new LinkedHashSet<>();
  private RowAdapter<TravellerInfo, CheckBox> mAdapter;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_selecting_travellers_dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    mAdapter = new RowAdapter<>(mTravellers, CheckBox::new, (box, traveller) -> {
      // The old listener is removed before setChecked, or a recycled box would add or remove the
      // previous traveller's id when its state is set for the new one.
      box.setOnCheckedChangeListener(null);
      box.setText(traveller.name);
      box.setChecked(mChosen.contains(traveller.id));
      box.setOnCheckedChangeListener((b, checked) -> {
        if (checked) {
          mChosen.add(traveller.id);
        } else {
          mChosen.remove(traveller.id);
        }
      });
    });
    ((PullToRefreshRecyclerView) mPtr).getRefreshableView().setAdapter(mAdapter);
    ((PullToRefreshRecyclerView) mPtr).setOnRefreshListener(this::load);
    return view;
  }

  /** Loads again on return from adding a traveller. */
  @Override
  public void onResume() {
    super.onResume();
    // This also gives the first load, since onResume follows the dialog's creation.
    load();
  }

  private void load() {
    addSubscribe(RetrofitManager.getInstance().getApiService().visitorList()
        .map(RxUtil.<List<TravellerInfo>>transformerJson())
        .compose(RxUtil.<List<TravellerInfo>>transformerRetryWhen((BaseView) getActivity()))
        .subscribeWith(new SimpleDisposableObserver<List<TravellerInfo>>() {
          @Override
          public void onNext(List<TravellerInfo> travellers) {
            mTravellers.clear();
            mTravellers.addAll(travellers);
            // The tip says no travellers for an empty list, or asks the user to choose one.
            mTips.setText(travellers.isEmpty() ? R.string.traveller_none : R.string.traveller_choose);
            mAdapter.notifyDataSetChanged();
            ((PullToRefreshRecyclerView) mPtr).setRefreshing(false);
          }
        }));
  }

  void cancel() {
    dismiss();
  }

  void confirm() {
    List<TravellerInfo> chosen = new ArrayList<>();
    // Going over the loaded list, not mChosen, keeps the list's order and drops ids whose
    // traveller is no longer listed.
    for (TravellerInfo traveller : mTravellers) {
      if (mChosen.contains(traveller.id)) {
        chosen.add(traveller);
      }
    }
    // With nothing chosen the dialog stays open and shows the choose tip as a toast.
    if (chosen.isEmpty()) {
      ToastUtil.showShortToast(R.string.traveller_choose);
      return;
    }
    ((OnTravellersSelectedListener) getTargetFragment()).onTravellersSelected(chosen);
    dismiss();
  }

  void addTraveller() {
    startActivity(new Intent().setClassName(getActivity(), VISITOR_ADD_OR_EDIT));
  }
}
