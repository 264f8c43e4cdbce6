/*
 * Sends the trimmed name and ID number as one request and routes the outcome. A parsed AuthInfo
 * passes its fields to the result screen, and this screen finishes. A failure is turned into a
 * code; the three known codes switch the form to the retry box with their text, and the retry step
 * switches back. Requests live in a CompositeDisposable that is cleared on destroy.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.content.Intent;
import android.inputmethodservice.KeyboardView;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.settings.authentication.AuthInfo;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Real-name authentication: the name and ID number go to the server. A pass opens the result
 * screen; a refusal the binding has a text for (11001 to 11003) shows it in the retry box, any
 * other opens the result screen with the server's message.
 */
public class RealNameAuthenticationActivity extends BaseActivity<Void> {
  ToolbarActionbar mToolbar;
  EditText name;
  EditText identityId;
  AwesomeTextView doAuth;
  KeyboardView mKeyboardView;
  View retryBox;
  View normalBox;
  TextView errorText;
  AwesomeTextView authRetry;
  AwesomeTextView authBack;
  AwesomeTextView authGiveUp;
  /**
   * Texts shown for server codes 11001, 11002 and 11003. A code without a text here is handled as
   * an unknown failure.
   */
  String error11001;
  String error11002;
  String error11003;

  /**
   * Holds every authentication request so onDestroy can cancel one still in flight.
   */
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_real_name_authentication);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_real_name);
  }

  void doAuthentication() {
    // Each tap adds another request. The retry transformer is composed after the map, so errors
    // from both the request and the JSON mapping reach it.
    mDisposables.add(RetrofitManager.getInstance().getApiService()
        .realNameAuth(name.getText().toString().trim(), identityId.getText().toString().trim())
        .map(RxUtil.<AuthInfo>transformerJson())
        .compose(RxUtil.<AuthInfo>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<AuthInfo>() {
          @Override
          public void onNext(AuthInfo info) {
            startActivity(new Intent(RealNameAuthenticationActivity.this, KindsOfAuthResultActivity.class)
                .putExtra(KindsOfAuthResultActivity.EXTRA_NAME, info.getName())
                .putExtra(KindsOfAuthResultActivity.EXTRA_IDENTITY, info.getIdNumber())
                .putExtra(KindsOfAuthResultActivity.EXTRA_DATE, info.getDate())
                .putExtra(KindsOfAuthResultActivity.EXTRA_FIRST, info.isFirst()));
            finish();
          }

          @Override
          public void onError(Throwable e) {
            int code = ExceptionEngine.handleException(e).getCode();
            // Example: code 11002 picks error11002 and stays on this screen. Code 500 gives null
            // and opens the result screen instead.
            String text = code == 11001 ? error11001 : code == 11002 ? error11002 : code == 11003 ? error11003 : null;
            if (text == null) {
              // Unlike a pass, this path does not finish the screen, so backing out of the failure
              // screen returns to the filled form.
              startActivity(new Intent(RealNameAuthenticationActivity.this, KindsOfAuthResultActivity.class)
                  .putExtra(KindsOfAuthResultActivity.EXTRA_FAILED, e.getMessage()));
              return;
            }
            errorText.setText(text);
            normalBox.setVisibility(View.GONE);
            retryBox.setVisibility(View.VISIBLE);
          }
        }));
  }

  void retry() {
    retryBox.setVisibility(View.GONE);
    normalBox.setVisibility(View.VISIBLE);
  }

  void giveUp() {
    finish();
  }

  @Override
  protected void onDestroy() {
    mDisposables.clear();
    super.onDestroy();
  }
}
