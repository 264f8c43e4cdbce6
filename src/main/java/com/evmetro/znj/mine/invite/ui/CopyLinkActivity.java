/*
 * Fetches the user's invite detail once on creation and builds the full invite link by appending
 * the returned path to the server base URL string. It shows the user's name and level and a QR
 * code of that link. shareEvent sends the link as plain text through the system chooser. The
 * pending call is cancelled when the activity is destroyed.
 */
package com.evmetro.znj.mine.invite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.MineCalls;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.QrCodes;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.CompositeDisposable;

/** The user's invite link as a QR code to scan, and a share of the link. */
public class CopyLinkActivity extends BaseActivity<Void> {
  /**
   * Side of the QR bitmap in raw pixels, not dp.
   */
  private static final int QR_SIZE = 300;

  ToolbarActionbar toolBar;
  LinearLayout qrLayout;
  SimpleDraweeView userHeadImg;
  TextView userName;
  AwesomeTextView userLevelTv;
  ImageView qrCodeIv;
  AwesomeTextView shareBtn;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  /**
   * Set only by the load callback in onCreate, and read by shareEvent.
   */
  private String mLink;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_copy_link);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.mine_invite_title);
    MineCalls.call(mDisposables, this, RetrofitManager.getInstance().getApiService().mineInvites(), detail -> {
      // Plain concatenation with no separator added, so the base string and the returned path must
      // meet exactly.
      mLink = getString(R.string.server_base_url) + detail.getLink();
      userName.setText(detail.getNickName());
      userLevelTv.setText(getString(R.string.mine_level, detail.getLevel()));
      // The code is encoded from the same full link that is shared, so scanning it and sharing it
      // give the same address.
      qrCodeIv.setImageBitmap(QrCodes.encode(mLink, QR_SIZE));
    });
  }

  void shareEvent() {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, getString(R.string.mine_invite_share_text, mLink));
    startActivity(Intent.createChooser(send, getString(R.string.mine_invite_title)));
  }

  @Override
  protected void onDestroy() {
    mDisposables.clear();
    super.onDestroy();
  }
}
