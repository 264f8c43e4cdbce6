/*
 * Shows the member's community tab with a posts label and a replies label, and keeps one of them
 * selected; onViewCreated picks posts, so the tab always opens on posts.
 */
package com.evmetro.znj.mine.mainpage.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;

/** The member's community tab: posts or replies, one tab selected. */
public class MyPageCommunityFragment extends BaseFragment {
  TextView mPost;
  TextView mReply;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_my_page_community;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    showCommunityPost();
  }

  /**
   * Each switch sets both labels, so the pair never ends with both or neither selected.
   */
  void showCommunityPost() {
    mPost.setSelected(true);
    mReply.setSelected(false);
  }

  void showCommunityReply() {
    mPost.setSelected(false);
    mReply.setSelected(true);
  }
}
