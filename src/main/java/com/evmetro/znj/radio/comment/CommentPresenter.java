package com.evmetro.znj.radio.comment;

import android.util.Base64;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.lib.http.JsonCallback;
import com.evmetro.znj.common.ApiService;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;
import java.util.function.Consumer;

import io.reactivex.Observable;

/**
 * The comment, list and toggle calls of the radio, live, short video and news screens; each
 * answer goes to the consumer the screen hands in.
 */
public class CommentPresenter extends RxPresenter {
  private final BaseView mView;
  private final ApiService mApi = RetrofitManager.getInstance().getApiService();

  public CommentPresenter(BaseView view) {
    mView = view;
  }

  @Override
  public void getData() {
  }

  public void send(String kind, int targetId, String content, boolean anonymous, int imgCount,
                   Consumer<RadioState> done) {
    run(mApi.sendRadioComment(kind, targetId, content, anonymous ? 1 : 0, imgCount), done);
  }

  public void sendVoice(String kind, int targetId, byte[] voice, int seconds, Consumer<RadioState> done) {
    run(mApi.sendRadioVoice(kind, targetId, Base64.encodeToString(voice, Base64.NO_WRAP), seconds), done);
  }

  public void load(String kind, int targetId, boolean newest, Consumer<List<RadioComment>> done) {
    run(mApi.getRadioComments(kind, targetId, newest ? 1 : 0), done);
  }

  /** path: Constants.Url.RADIO_COLLECT, RADIO_RECOMMEND or RADIO_PRAISE. */
  public void toggle(String path, String kind, int targetId, Consumer<RadioState> done) {
    run(mApi.toggleRadio(path, kind, targetId), done);
  }

  /** The state of a toggle (same paths as toggle) as the server keeps it. */
  public void state(String path, String kind, int targetId, Consumer<RadioState> done) {
    run(mApi.getRadioState(path + "/state", kind, targetId), done);
  }

  private <T> void run(Observable<JsonCallback<T>> call, Consumer<T> done) {
    addSubscribe(call
        .map(RxUtil.<T>transformerJson())
        .compose(RxUtil.<T>transformerRetryWhen(mView))
        .subscribeWith(new SimpleDisposableObserver<T>() {
          @Override
          public void onNext(T t) {
            done.accept(t);
          }
        }));
  }
}
