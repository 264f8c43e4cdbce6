/*
 * Shows a web page built from the server base URL string and a fixed path, and sends the tag
 * application as a single request without parameters. A successful reply shows a toast and closes
 * the screen, while a failure leaves it open. Requests are kept in a CompositeDisposable that
 * onDestroy clears.
 */
package com.evmetro.znj.mine.tag.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

/** The server's page on personal tags, and the application for one. */
public class TagApplicationActivity extends BaseActivity<Void> {
  ToolbarActionbar mToolbar;
  WebView mWebView;

  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_tag_application);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.mine_tag_application_title);
    // Joins the string resource and the path by simple concatenation, without URL parsing.
    mWebView.loadUrl(getString(R.string.server_base_url) + Constants.Url.MINE_PAGE_TAG_APPLICATION);
  }

  void doTagApplication() {
    // Each call adds a request. The Boolean body is not inspected, so any onNext counts as
    // applied.
    mDisposables.add(RetrofitManager.getInstance().getApiService().mineApplyTag()
        .map(RxUtil.<Boolean>transformerBaseJson())
        .compose(RxUtil.transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean ok) {
            ToastUtil.showShortToast(R.string.mine_tag_applied);
            finish();
          }
        }));
  }

  @Override
  protected void onDestroy() {
    mDisposables.clear();
    super.onDestroy();
  }
}
