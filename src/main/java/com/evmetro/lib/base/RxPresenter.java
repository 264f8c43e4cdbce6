package com.evmetro.lib.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of a presenter so that the screen can drop them all when it goes away.
 */
public abstract class RxPresenter {
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  public abstract void getData();

  protected void addSubscribe(Disposable disposable) {
    mDisposables.add(disposable);
  }

  public void unSubscribe() {
    mDisposables.clear();
  }
}
