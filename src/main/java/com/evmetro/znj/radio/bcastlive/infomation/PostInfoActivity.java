/*
 * Shows a programme's image, title and description taken from intent extras, and closes when its
 * close action is tapped.
 */
package com.evmetro.znj.radio.bcastlive.infomation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.facebook.drawee.view.SimpleDraweeView;

/** A programme's information: its image, title and description. */
public class PostInfoActivity extends BaseActivity<Void> {
  /**
   * Only the description uses this key; the title and image use the shared "intent_key_name" and
   * "intent_key_url" keys, as RadioFormDetailFragment sets them.
   */
  public static final String EXTRA_DES = "radio_des";

  SimpleDraweeView mItemFmImage;
  TextView mTvInfoTitle;
  TextView mTvInfoDes;
  ImageView mIvClose;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_post_info);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mTvInfoTitle.setText(getIntent().getStringExtra("intent_key_name"));
    mTvInfoDes.setText(getIntent().getStringExtra(EXTRA_DES));
    // The "intent_key_url" extra here is the image's URI, not a page link.
    mItemFmImage.setImageURI(getIntent().getStringExtra("intent_key_url"));
  }

  public void onViewFinishClick() {
    finish();
  }
}
