package com.evmetro.znj.locallife;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A dialog that binds its layout as BaseFragment does and drops its requests with its view.
 */
public abstract class LocalLifeDialogFragment extends DialogFragment {
  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private Unbinder mUnbinder;

  protected abstract int getLayoutId();

  /** Keeps a request of the dialog until its view goes. */
  public void addSubscribe(Disposable disposable) {
    mDisposables.add(disposable);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    mUnbinder = ButterKnife.bind(this, view);
    return view;
  }

  /** Takes the screen's width, so each control of the dialog can be reached. */
  @Override
  public void onStart() {
    super.onStart();
    getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onDestroyView() {
    mDisposables.clear();
    mUnbinder.unbind();
    super.onDestroyView();
  }
}
