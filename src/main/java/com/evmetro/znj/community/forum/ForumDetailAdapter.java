/*
 * Lists a forum post as one header row followed by one text row per reply, with row 0 as the
 * header and row n as reply n-1. setPost replaces the post and copies its replies, and addReply
 * appends one and raises the post's reply count so the header shows it. The header holder also
 * opens the post's video, its module and its linked goods, naming the video and product screens by
 * class name.
 */
package com.evmetro.znj.community.forum;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.community.forum.ui.ForumModuleDetailActivity;
import com.evmetro.znj.community.forum.widget.MyImageView;
import com.evmetro.znj.community.forum.widget.MyReward;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.radio.shortvideo.ShortVideoPlayActivity;

/**
 * A post: its header first, then its replies.
 */
public class ForumDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int TYPE_HEADER = 0;
  private static final int TYPE_REPLY = 1;
  static final String SHORT_VIDEO_PLAY = ShortVideoPlayActivity.class.getName();
  static final String PRODUCT_DETAIL = ProductDetailActivity.class.getName();

  private ForumPost mPost;
  private final List<ForumReply> mReplies = new ArrayList<>();

  void setPost(ForumPost post) {
    mPost = post;
    // Clearing before copying keeps replies from an earlier post out of the list.
    mReplies.clear();
    mReplies.addAll(post.replies);
    notifyDataSetChanged();
  }

  /** A reply just sent: shown last, and counted in the header. */
  void addReply(ForumReply reply) {
    mReplies.add(reply);
    // The count lives on the post object that the header binds, so the full refresh below redraws
    // the header with the new number.
    mPost.replyCount++;
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // No post means no rows at all, not even a header, and a post with 3 replies gives 4 rows.
    return mPost == null ? 0 : 1 + mReplies.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only row 0 is the header, even when there are no replies.
    return position == 0 ? TYPE_HEADER : TYPE_REPLY;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == TYPE_HEADER) {
      return new HeaderViewHolder(inflater.inflate(R.layout.item_forum_detail_header, parent, false));
    }
    // Reply rows need no holder fields, because the root of the row layout is itself the TextView
    // set in onBindViewHolder.
    return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_forum_reply, parent, false)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof HeaderViewHolder) {
      ((HeaderViewHolder) holder).bind(mPost);
    } else {
      // Row 1 maps to reply 0 because row 0 is the header, and a reply with no user name is shown
      // under the anonymous label.
      ForumReply reply = mReplies.get(position - 1);
      Context context = holder.itemView.getContext();
      ((TextView) holder.itemView).setText(context.getString(R.string.forum_reply_item,
          reply.userName == null ? context.getString(R.string.forum_anonymous_user) : reply.userName, reply.content));
    }
  }

  public static class HeaderViewHolder extends RecyclerView.ViewHolder {
    SimpleDraweeView forumLogo;
    TextImageView forumInfo;
    TextView ivRecommend;
    MyImageView userIcon;
    TextView userName;
    AwesomeTextView userLevel;
    ImageView ivHost;
    TextView tvDate;
    TextImageView tvRecommend;
    TextImageView tvViewCount;
    LinearLayout imgContainer;
    LinearLayout otherContainer;
    TextView forumTitle;
    TextView forumContent;
    FrameLayout mFrameLayout;
    RelativeLayout videoContainer;
    SimpleDraweeView videoBg;
    ImageView playBtn;
    TextImageView limitVis;
    TextView assessCount;
    TextImageView tvSort;
    LinearLayout ll_forum_card_hide;
    TextView tv_forum_card_hide_title;
    LinearLayout ll_forum_card_hide_content;
    TextView tv_forum_card_hide_content;
    TextView arrowRightView;
    MyReward myReward;
    View goodsInfoBox;
    SimpleDraweeView goodsThumbnail;
    TextView goodsTitle;
    TextView goodsSubTitle;
    TextView goodsPrice;
    TextView goodsOriginalPrice;
    ImageView goodsImgFlag;
    TextImageView noData;
    RelativeLayout container;
    View intoBuyView;

    /**
     * Kept so the click handlers below know which post's video, module or goods to open.
     */
    private ForumPost mPost;

    HeaderViewHolder(View itemView) {
      super(itemView);
      // The view fields are bound once per holder, so bind() only has to set values.
      ButterKnife.bind(this, itemView);
    }

    void bind(ForumPost post) {
      mPost = post;
      Context context = itemView.getContext();
      forumInfo.setText(post.moduleName);
      userName.setText(post.userName == null ? context.getString(R.string.forum_anonymous_user) : post.userName);
      tvDate.setText(post.date);
      tvViewCount.setText(context.getString(R.string.forum_view_count, post.viewCount));
      forumTitle.setText(post.title);
      // parseColor accepts strings such as "#FF0000", and a null color leaves the title color as
      // it was.
      if (post.color != null) {
        forumTitle.setTextColor(Color.parseColor(post.color));
      }
      // The content is parsed as HTML, so tags in it are rendered rather than shown as text.
      forumContent.setText(Html.fromHtml(post.content));
      assessCount.setText(context.getString(R.string.forum_reply_num, post.replyCount));
      // One visibility value drives both the video box and the play button, which show only when
      // the post has a video URL.
      int video = post.videoUrl == null ? View.GONE : View.VISIBLE;
      videoContainer.setVisibility(video);
      playBtn.setVisibility(video);
      // A goodsId of 0 or below hides the goods box, its title and the buy button together.
      int goods = post.goodsId > 0 ? View.VISIBLE : View.GONE;
      goodsInfoBox.setVisibility(goods);
      goodsTitle.setVisibility(goods);
      intoBuyView.setVisibility(goods);
      goodsTitle.setText(post.goodsName);
      // The reward target gets the user id and the name as displayed, which is the anonymous label
      // when the post has no user name.
      myReward.setTarget(post.userId, userName.getText().toString());
    }

    void playVideo() {
      Context context = itemView.getContext();
      // The player screen is given the post id and the video URL under literal keys.
      context.startActivity(new Intent().setClassName(context, SHORT_VIDEO_PLAY)
          .putExtra("intent_key_id", mPost.id)
          .putExtra("intent_key_url", mPost.videoUrl));
    }

    void goToModuleDetail() {
      Context context = itemView.getContext();
      // The module screen receives the post's module id and name, so it can show its title without
      // another lookup.
      context.startActivity(new Intent(context, ForumModuleDetailActivity.class)
          .putExtra(ForumModuleDetailActivity.EXTRA_ID, mPost.moduleId)
          .putExtra(ForumModuleDetailActivity.EXTRA_NAME, mPost.moduleName));
    }

    void intoBuy() {
      Context context = itemView.getContext();
      // The product screen receives the goods id and name under keys written here as literal
      // strings.
      context.startActivity(new Intent().setClassName(context, PRODUCT_DETAIL)
          .putExtra("intent_key_id", mPost.goodsId)
          .putExtra("intent_key_name", mPost.goodsName));
    }
  }
}
