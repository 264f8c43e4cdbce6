package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;

import butterknife.ButterKnife;
import com.evmetro.znj.community.forum.PostNewForumFragment;

/**
 * The discussion of the goods, and the buttons to post in it.
 */
public class DiscussLayout extends LinearLayout {
  static final String POST_NEW_FORUM = PostNewForumFragment.class.getName();

  TextImageView mMore;
  LinearListView mLinearListView;
  AwesomeTextView mPublishButton;
  LinearLayout mEmptyView;
  LinearLayout mPublishContainer;

  public DiscussLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_discuss_layout, this);
    ButterKnife.bind(this);
  }

  void onPublishClick() {
    getContext().startActivity(new Intent(getContext(), FragmentHostActivity.class)
        .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, POST_NEW_FORUM)
        .putExtra(ProductDetailActivity.EXTRA_ID, ((ProductDetailActivity) getContext()).getGoods().id));
  }
}
