/*
 * Fragments inflate the layout from getLayoutId and bind their views to it. Loading calls are
 * passed on to the host activity, and they do nothing when that host is not a BaseView or the
 * fragment has no activity.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evmetro.lib.base.BaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment that inflates its layout, binds its views and shows its host's loading indicator.
 */
public abstract class BaseFragment extends Fragment implements BaseView {
  private Unbinder mUnbinder;

  protected abstract int getLayoutId();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void showLoading() {
    if (getActivity() instanceof BaseView) {
      ((BaseView) getActivity()).showLoading();
    }
  }

  @Override
  public void hideLoading() {
    if (getActivity() instanceof BaseView) {
      ((BaseView) getActivity()).hideLoading();
    }
  }

  @Override
  public void onDestroyView() {
    // Unbinding here clears the bound view fields when the view is destroyed, even though the
    // fragment itself may live on.
    mUnbinder.unbind();
    super.onDestroyView();
  }
}
