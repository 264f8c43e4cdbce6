/*
 * Shows the posts about one goods as text rows, and links to the full discussion and to writing a
 * post. The loader and every click handler cast the context to ProductDetailActivity, so the
 * layout must be inflated in that activity. show(goodsId) registers its request with the activity
 * through addSubscribe. Posting reads the goods object held by the activity, not the id given to
 * show.
 */
package com.evmetro.znj.locallife.productdetail.above.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.linearlistview.LinearListView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.community.forum.ForumDetailFragment;
import com.evmetro.znj.community.forum.ForumPost;
import com.evmetro.znj.community.forum.GoodsAllDiscussActivity;
import com.evmetro.znj.community.forum.PostNewForumFragment;
import com.evmetro.znj.locallife.productdetail.GoodsInfo;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The discussion of the goods (every post about it), and the buttons to post in it.
 */
public class DiscussLayout extends LinearLayout {
  TextImageView mMore;
  LinearListView mLinearListView;
  AwesomeTextView mPublishButton;
  LinearLayout mEmptyView;
  LinearLayout mPublishContainer;

  /**
   * Inflates its own layout into itself before binding, so the bound fields exist when the "more"
   * listener is set.
   */
  public DiscussLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflate(context, R.layout.layout_discuss_layout, this);
    ButterKnife.bind(this);
    // Reads the goods at click time, not at build time; id and name travel under
    // PostNewForumFragment's keys.
    mMore.setOnClickListener(v -> {
      GoodsInfo goods = ((ProductDetailActivity) getContext()).getGoods();
      getContext().startActivity(new Intent(getContext(), GoodsAllDiscussActivity.class)
          .putExtra(PostNewForumFragment.EXTRA_ID, goods.id).putExtra(PostNewForumFragment.EXTRA_NAME, goods.name));
    });
  }

  /** Lists the posts about the goods, each opening its post; with none the empty view shows. */
  public void show(int goodsId) {
    ProductDetailActivity host = (ProductDetailActivity) getContext();
    host.addSubscribe(RetrofitManager.getInstance().getApiService().forumList(goodsId)
        .map(RxUtil.<List<ForumPost>>transformerJson())
        .compose(RxUtil.<List<ForumPost>>transformerRetryWhen(host))
        .subscribeWith(new SimpleDisposableObserver<List<ForumPost>>() {
          @Override
          public void onNext(List<ForumPost> posts) {
            // Clears earlier rows first, so a repeated show or a second emission replaces the list
            // instead of appending to it.
            mLinearListView.removeAllViews();
            for (ForumPost post : posts) {
              // Inflated with no parent; the root of item_bianmin_row must be a TextView or the
              // cast fails.
              TextView row = (TextView) inflate(host, R.layout.item_bianmin_row, null);
              row.setText(post.title);
              // A new Bundle for each post, so each row's listener keeps its own post id.
              Bundle extras = new Bundle();
              extras.putInt(ForumDetailFragment.EXTRA_ID, post.id);
              row.setOnClickListener(v -> NavigationUtil.toFragment(host, ForumDetailFragment.class, extras));
              mLinearListView.addView(row);
            }
            // An empty list shows the empty view; one or more posts hide it.
            mEmptyView.setVisibility(posts.isEmpty() ? VISIBLE : GONE);
          }
        }));
  }

  /**
   * TYPE_GOODS marks the new post as belonging to a goods, with this goods' id and name as its
   * target.
   */
  void onPublishClick() {
    GoodsInfo goods = ((ProductDetailActivity) getContext()).getGoods();
    Bundle extras = new Bundle();
    extras.putInt(PostNewForumFragment.EXTRA_ID, goods.id);
    extras.putString(PostNewForumFragment.EXTRA_NAME, goods.name);
    extras.putString(PostNewForumFragment.EXTRA_TYPE, PostNewForumFragment.TYPE_GOODS);
    NavigationUtil.toFragment(getContext(), PostNewForumFragment.class, extras);
  }
}
