package com.evmetro.znj.util;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.lib.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {
  /** How often a request is tried again after a network error. */
  private static final int NETWORK_RETRIES = 2;

  public static <T> ObservableTransformer<T, T> applySchedulers() {
    return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  /** Shows the view's loading indicator while the stream runs. */
  public static <T> ObservableTransformer<T, T> applyLoadingIndicator(BaseView view) {
    return upstream -> upstream
        .doOnSubscribe(d -> view.showLoading())
        .doFinally(view::hideLoading);
  }

  /** Success as true; a failed envelope as an ApiException with the server's code and message. */
  public static <T> Function<JsonCallback<?>, Boolean> transformerBaseJson() {
    return json -> {
      if (!json.isSuccess()) {
        throw new ApiException(json.getCode(), json.getMsg());
      }
      return true;
    };
  }

  /** The envelope's data; a failed envelope as an ApiException. */
  public static <T> Function<JsonCallback<T>, T> transformerJson() {
    return json -> {
      if (!json.isSuccess()) {
        throw new ApiException(json.getCode(), json.getMsg());
      }
      return json.getData();
    };
  }

  public static <T> Function<Throwable, ObservableSource<? extends T>> transformError() {
    return throwable -> Observable.error(ExceptionEngine.handleException(throwable));
  }

  /**
   * Maps errors to ApiException, tries again after network errors, and runs on io with the
   * result and the view's loading indicator on the main thread.
   */
  public static <T> ObservableTransformer<T, T> transformerRetryWhen(BaseView view) {
    return upstream -> upstream
        .onErrorResumeNext(RxUtil.<T>transformError())
        .retry(NETWORK_RETRIES, e -> ((ApiException) e).getCode() == ExceptionEngine.NETWORK_ERROR)
        .compose(RxUtil.<T>applySchedulers())
        .compose(RxUtil.<T>applyLoadingIndicator(view));
  }
}
