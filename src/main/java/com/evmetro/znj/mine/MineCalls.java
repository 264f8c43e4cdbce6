/*
 * Unwraps a server call's JsonCallback into its data and applies the retry transformer built from
 * the view. It then subscribes with a SimpleDisposableObserver whose onNext hands the data to the
 * callback. The subscription goes into the caller's CompositeDisposable, so clearing that cancels
 * it.
 */
package com.evmetro.znj.mine;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/** Runs a server call of the mine screens the presenters' way and hands its data on. */
public class MineCalls {
  public interface OnData<T> {
    void onData(T data);
  }

  public static <T> void call(CompositeDisposable disposables, BaseView view, Observable<JsonCallback<T>> call,
                              OnData<T> onData) {
    disposables.add(call.map(RxUtil.<T>transformerJson())
        .compose(RxUtil.transformerRetryWhen(view))
        .subscribeWith(new SimpleDisposableObserver<T>() {
          @Override
          public void onNext(T data) {
            onData.onData(data);
          }
        }));
  }
}
