/*
 * Gates removal of the account behind a ticked agreement and an SMS check. Submitting opens
 * SecurityVerificationActivity for a result with the "usersCancel" type. A RESULT_OK reply carries
 * the checked code, which goes to the unregister request. Only a successful reply clears every
 * login record and closes the screen.
 */
package com.evmetro.znj.mine.settings.unregister;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SharedPreferenceManager;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.login.LoginManager;
import com.evmetro.znj.mine.settings.vcode.SecurityVerificationActivity;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Unregisters the account: once the agreement is ticked, the code sent to the phone for
 * "usersCancel" goes to the server, and the user is logged out of everything.
 */
public class UnRegisterActivity extends BaseActivity<Void> {
  /**
   * Request code matched in onActivityResult to tell the verification reply apart from any other
   * result.
   */
  static final int REQUEST_VERIFY = 1;

  ToolbarActionbar mToolbar;
  ImageView mCheckbox;
  PlaceHolderTextView mUnRegisterAgreement;
  Button mSubmitButton;

  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_un_register);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.settings_unregister);
    mSubmitButton.setEnabled(false);
  }

  void onCheckBoxClick() {
    mCheckbox.setSelected(!mCheckbox.isSelected());
    // Submit mirrors the tick, so unticking disables it again.
    mSubmitButton.setEnabled(mCheckbox.isSelected());
  }

  void onClickUnRegisterAgreement() {
    NavigationUtil.toPage(this, Constants.Url.SETTINGS_UNREGISTER_AGREEMENT);
  }

  void onSubmit() {
    Intent intent = new Intent(this, SecurityVerificationActivity.class);
    intent.putExtra("intent_key_phone", SharedPreferenceManager.instance().getPhone());
    intent.putExtra("intent_key_type", "usersCancel");
    startActivityForResult(intent, REQUEST_VERIFY);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled verification, or another request's result, does nothing. The account is only
    // removed after a RESULT_OK for REQUEST_VERIFY.
    if (requestCode != REQUEST_VERIFY || resultCode != RESULT_OK) {
      return;
    }
    // The code is read from "intent_key_string" in the reply. An error reply leaves the user
    // logged in and the screen open, with any handling left to SimpleDisposableObserver.
    mDisposables.add(RetrofitManager.getInstance().getApiService()
        .unregister(data.getStringExtra("intent_key_string"))
        .map(RxUtil.transformerBaseJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean done) {
            // Uses clearAll, not the clear that the logout row in settings uses.
            LoginManager.clearAll();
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
