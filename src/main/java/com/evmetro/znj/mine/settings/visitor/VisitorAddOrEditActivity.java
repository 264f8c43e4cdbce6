/*
 * Collects a visitor's fields and saves them in one request. The phone and ID boxes suppress the
 * system keyboard, and when either gains focus it attaches the shared number keyboard to itself,
 * so one keyboard view serves both. The name box keeps the normal keyboard. A successful save sets
 * RESULT_OK and finishes, and destroy clears pending requests.
 */
package com.evmetro.znj.mine.settings.visitor;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.njgdmm.lib.keyboard.NumberKeyboardView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A visitor (traveller) of the user: name, phone, ID number and whether it is the user. The phone
 * and ID number are typed on the number keyboard. Saved, it returns RESULT_OK.
 */
public class VisitorAddOrEditActivity extends BaseActivity<Void> {
  ToolbarActionbar tooBar;
  EditText nameEditText;
  EditText phoneEditText;
  EditText idEditText;
  TextView saveTv;
  SwitchView switchView;
  NumberKeyboardView mKeyBoardView;

  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_visitor_add_or_edit);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    tooBar.setTitle(R.string.settings_visitor);
    // Shared by both boxes. Losing focus does nothing here; only gaining it re-attaches the
    // keyboard.
    View.OnFocusChangeListener toKeyboard = (v, hasFocus) -> {
      if (hasFocus) {
        mKeyBoardView.attachTo((EditText) v);
      }
    };
    // setShowSoftInputOnFocus needs API 21. Without it the system keyboard would open alongside
    // the number keyboard.
    phoneEditText.setShowSoftInputOnFocus(false);
    idEditText.setShowSoftInputOnFocus(false);
    phoneEditText.setOnFocusChangeListener(toKeyboard);
    idEditText.setOnFocusChangeListener(toKeyboard);
  }

  void save() {
    // All text is trimmed, and the switch state goes as the fourth argument. An error keeps the
    // screen open with the typed values.
    mDisposables.add(RetrofitManager.getInstance().getApiService()
        .saveVisitor(nameEditText.getText().toString().trim(), phoneEditText.getText().toString().trim(),
            idEditText.getText().toString().trim(), switchView.isChecked())
        .map(RxUtil.transformerBaseJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean saved) {
            setResult(RESULT_OK);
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
