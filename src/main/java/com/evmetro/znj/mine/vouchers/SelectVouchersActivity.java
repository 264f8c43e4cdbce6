/*
 * Loads the user's voucher codes into a VouchersListLayout when created, then on request joins the
 * checked codes into one string and shows it as a QR code in a dialog. The network subscription is
 * held in a CompositeDisposable that onDestroy clears.
 */
package com.evmetro.znj.mine.vouchers;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.MineCalls;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.QrCodes;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/** The user's voucher codes; the checked ones are shown as one QR code for the shop to scan. */
public class SelectVouchersActivity extends BaseActivity<Void> {
  private static final int QR_SIZE = 300;

  ToolbarActionbar mToolbar;
  VouchersListLayout mFlexboxLayout;
  Button mBtnQrCode;

  /**
   * Holds the voucher call's subscription so onDestroy can drop it if the answer is still pending.
   */
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_select_vouchers);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.mine_vouchers_title);
    // The loaded list goes straight to the layout's setVouchers, which rebuilds the code check
    // boxes.
    MineCalls.call(mDisposables, this, RetrofitManager.getInstance().getApiService().mineVouchers(),
        mFlexboxLayout::setVouchers);
  }

  void onCreateQrCode() {
    List<String> codes = mFlexboxLayout.getCheckedCodes();
    // With nothing checked, only a toast is shown and no dialog opens.
    if (codes.isEmpty()) {
      ToastUtil.showShortToast(R.string.mine_choose_vouchers);
      return;
    }
    ImageView qrCode = new ImageView(this);
    // Codes are comma-joined in the layout's child order, e.g. checked "A1" and "B2" give "A1,B2",
    // and encoded at size QR_SIZE.
    qrCode.setImageBitmap(QrCodes.encode(TextUtils.join(",", codes), QR_SIZE));
    new AlertDialog.Builder(this).setView(qrCode).setPositiveButton(android.R.string.ok, null).show();
  }

  @Override
  protected void onDestroy() {
    // Cleared before super so the pending call is dropped while the activity's views still exist.
    mDisposables.clear();
    super.onDestroy();
  }
}
