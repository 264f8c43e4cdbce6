/*
 * Shows a goods' discussion header from the launching intent and opens the post editor for it. The
 * goods id and name arrive under the same key strings EditorFragment reads (intent_key_id,
 * intent_key_name), so postNewForum copies the extras on and adds only the forum name.
 */
package com.evmetro.znj.community.forum;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.community.forum.post.EditorFragment;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The discussion of a goods (id and name in the extras), where a new post about it is written in
 * the editor.
 */
public class GoodsAllDiscussActivity extends BaseActivity<Void> {
  ToolbarActionbar toolBar;
  SimpleDraweeView goodsImgIv;
  TextView goodsNameTv;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_goods_all_discuss);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.forum_goods_all_discuss);
    // PostNewForumFragment.EXTRA_NAME has the same string as EditorFragment.EXTRA_GOODS_NAME, so
    // this is the goods name.
    goodsNameTv.setText(getIntent().getStringExtra(PostNewForumFragment.EXTRA_NAME));
  }

  void postNewForum() {
    // The copy carries the goods id and name to the editor unchanged; the forum name is added on
    // top.
    Bundle extras = new Bundle(getIntent().getExtras());
    extras.putString(EditorFragment.EXTRA_FORUM_NAME, goodsNameTv.getText().toString());
    NavigationUtil.toFragment(this, EditorFragment.class, extras);
  }
}
