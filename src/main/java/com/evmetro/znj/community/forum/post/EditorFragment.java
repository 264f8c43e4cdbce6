package com.evmetro.znj.community.forum.post;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Util;

import org.wordpress.android.editor.EditorWebViewAbstract;

/**
 * The rich editor of a post: the forum's name, and the goods (id and name) that can be linked,
 * come from the arguments.
 */
public class EditorFragment extends BaseFragment {
  public static final String EXTRA_FORUM_NAME = "forum_name";
  public static final String EXTRA_GOODS_ID = "intent_key_id";
  public static final String EXTRA_GOODS_NAME = "intent_key_name";
  private static final int REQUEST_IMAGE = 1;

  EditorWebViewAbstract mWebView;
  LinearLayout mFormatButotnContainer;
  FrameLayout mEmojiContainer;
  TextView mForumName;
  TextImageView mAnonymousCheckBox;
  TextImageView mPlacedTopCheckBox;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_editor;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mForumName.setText(getArguments().getString(EXTRA_FORUM_NAME));
  }

  void onAnonymousClick() {
    mAnonymousCheckBox.setSelected(!mAnonymousCheckBox.isSelected());
  }

  void onPlacedTopClick() {
    mPlacedTopCheckBox.setSelected(!mPlacedTopCheckBox.isSelected());
  }

  void onMediaClick() {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      mWebView.insertImage(data.getData().toString());
    }
  }

  void onEmojiClick() {
    mEmojiContainer.setVisibility(mEmojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  void onGoodsClick() {
    Bundle args = getArguments();
    String url = getString(R.string.server_base_url) + Constants.Url.FORUM_GOODS_PAGE + "?id=" + args.getInt(EXTRA_GOODS_ID);
    mWebView.insertLink(url, args.getString(EXTRA_GOODS_NAME));
  }

  void onKeyBoardClick() {
    mEmojiContainer.setVisibility(View.GONE);
    Util.showKeyboard(mWebView);
  }
}
