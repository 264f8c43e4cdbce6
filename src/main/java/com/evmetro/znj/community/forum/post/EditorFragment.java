/*
 * Rich post editor built on a WordPress editor web view, bound to one goods. The forum name and
 * goods id and name come from the arguments. Emoji, picked images and a link to the goods page are
 * inserted into the web view's HTML. publish builds the same parameter map PostNewForumFragment
 * uses and sends it through its static send, which opens the new post when the server answers.
 */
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
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.Util;

import org.wordpress.android.editor.EditorWebViewAbstract;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The rich editor of a post: the forum's name, and the goods (id and name) that can be linked,
 * come from the arguments.
 */
public class EditorFragment extends BaseFragment {
  public static final String EXTRA_FORUM_NAME = "forum_name";
  /**
   * Same key strings as PostNewForumFragment.EXTRA_ID and EXTRA_NAME, so extras copied from a
   * goods intent arrive here unchanged.
   */
  public static final String EXTRA_GOODS_ID = "intent_key_id";
  public static final String EXTRA_GOODS_NAME = "intent_key_name";
  private static final int REQUEST_IMAGE = 1;

  EditorWebViewAbstract mWebView;
  LinearLayout mFormatButotnContainer;
  FrameLayout mEmojiContainer;
  TextView mForumName;
  TextImageView mAnonymousCheckBox;
  TextImageView mPlacedTopCheckBox;
  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_editor;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mForumName.setText(getArguments().getString(EXTRA_FORUM_NAME));
    // Picked emoji are inserted into the web view instead of an EditText.
    Util.emoji(mEmojiContainer, mWebView::insertText);
    view.findViewById(R.id.forum_post_publish).setOnClickListener(v -> publish());
  }

  /** Posts the editor's HTML about the goods, as PostNewForumFragment posts, and opens it. */
  void publish() {
    String html = mWebView.getHtml();
    Map<String, Object> params = new HashMap<>();
    params.put("goodsId", getArguments().getInt(EXTRA_GOODS_ID));
    params.put("goodsName", getArguments().getString(EXTRA_GOODS_NAME));
    // There is no title field; the goods name serves as the title.
    params.put("title", getArguments().getString(EXTRA_GOODS_NAME));
    params.put("content", html);
    params.put("anonymous", mAnonymousCheckBox.isSelected() ? 1 : 0);
    params.put("top", mPlacedTopCheckBox.isSelected() ? 1 : 0);
    // Counts image tags by splitting on "<img": "a<img x><img y>" gives three parts, so 2 is sent.
    // The -1 limit keeps trailing empty parts, so a tag at the very end still counts.
    params.put("imageCount", html.split("<img", -1).length - 1);
    PostNewForumFragment.send(this, mDisposables, params);
  }

  @Override
  public void onDestroyView() {
    mDisposables.clear();
    super.onDestroyView();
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
    // Inserts only when the pick succeeded and carries a URI; cancelled or empty results are
    // ignored.
    if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      // The content URI string itself becomes the image source in the HTML.
      mWebView.insertImage(data.getData().toString());
    }
  }

  void onEmojiClick() {
    mEmojiContainer.setVisibility(mEmojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  void onGoodsClick() {
    Bundle args = getArguments();
    // Builds the server base address plus the goods page path and "?id=", so goods id 42 ends in
    // "?id=42"; the goods name is the link text.
    String url = getString(R.string.server_base_url) + Constants.Url.FORUM_GOODS_PAGE + "?id=" + args.getInt(EXTRA_GOODS_ID);
    mWebView.insertLink(url, args.getString(EXTRA_GOODS_NAME));
  }

  void onKeyBoardClick() {
    // Closes the emoji panel first so the keyboard does not open beneath it.
    mEmojiContainer.setVisibility(View.GONE);
    Util.showKeyboard(mWebView);
  }
}
