/*
 * Shows one forum post and its replies, loaded by the id in the arguments, and sends new replies
 * from the bar at the bottom. onViewCreated wires the list, pull-to-refresh and the emoji panel,
 * then calls load. The load's answer fills mPost and the adapter, and shows the goods box when the
 * post names a goods. sendMsg and intoGoodsDetail read mPost, so they need a load to have answered
 * first. The emoji and add panels never show together, and focusing the input hides both. Every
 * request goes into mDisposables, which is cleared with the view.
 */
package com.evmetro.znj.community.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Util;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A post (id in the arguments) with its replies, and the reply bar that answers it.
 */
public class ForumDetailFragment extends BaseFragment {
  /**
   * Same key string that intoGoodsDetail writes literally, so a post id and a goods id travel
   * under one name.
   */
  public static final String EXTRA_ID = "intent_key_id";
  /** The target type of a reply to a post. */
  private static final int TARGET_POST = 1;
  /**
   * Request code for the image picker; onActivityResult acts only on this code.
   */
  private static final int REQUEST_IMAGE = 1;

  View bottomLayout;
  LinearLayout relKeybroad;
  PullToRefreshRecyclerView refreshView;
  EditText etReply;
  BadgeView imgNum;
  LinearLayout addContainer;
  AwesomeTextView btnSend;
  LinearLayout imgBtn;
  LinearLayout anonyBtn;
  ImageView anonyIcon;
  TextView anonyTv;
  PopulateImgLayout populateImgLayout;
  FrameLayout imgContainer;
  FrameLayout emojiContainer;
  View goodsInfoBox;
  SimpleDraweeView goodsThumbnail;
  TextImageView goodsName;
  TextImageView intoGoodsDetail;
  View replyMask;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private final ForumDetailAdapter mAdapter = new ForumDetailAdapter();
  /**
   * Null until the first load answers; sendMsg and intoGoodsDetail dereference it.
   */
  private ForumPost mPost;
  /**
   * Starts false, and onViewCreated draws that state through showAnonymous, so the bar first reads
   * as not anonymous.
   */
  private boolean mAnonymous;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_forum_detail;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    refreshView.getRefreshableView().setAdapter(mAdapter);
    // A pull runs the same load again; load's doFinally stops the spinner.
    refreshView.setOnRefreshListener(this::load);
    showAnonymous();
    Util.emoji(emojiContainer, etReply);
    load();
  }

  private void load() {
    // The post id comes from the arguments, so a missing bundle fails here. The JSON is mapped to
    // ForumPost and failed requests retry through the fragment. doFinally stops the spinner on
    // success, error or disposal alike.
    mDisposables.add(RetrofitManager.getInstance().getApiService().getForumDetail(getArguments().getInt(EXTRA_ID))
        .map(RxUtil.<ForumPost>transformerJson())
        .compose(RxUtil.<ForumPost>transformerRetryWhen(this))
        .doFinally(() -> refreshView.setRefreshing(false))
        .subscribeWith(new SimpleDisposableObserver<ForumPost>() {
          @Override
          public void onNext(ForumPost post) {
            mPost = post;
            mAdapter.setPost(post);
            // The box shows only for a positive goods id; a post with goodsId 0 hides it.
            goodsInfoBox.setVisibility(post.goodsId > 0 ? View.VISIBLE : View.GONE);
            goodsName.setText(post.goodsName);
          }
        }));
  }

  /**
   * Both panels are closed before any change of input mode, so the keyboard never opens over a
   * panel.
   */
  private void hidePanels() {
    emojiContainer.setVisibility(View.GONE);
    addContainer.setVisibility(View.GONE);
  }

  void clickEt() {
    hidePanels();
    // The mask stays visible while typing and is hidden again by keybroadOnClick.
    replyMask.setVisibility(View.VISIBLE);
    Util.showKeyboard(etReply);
  }

  void keybroadOnClick() {
    hidePanels();
    replyMask.setVisibility(View.GONE);
    Util.hideKeyboard(etReply);
  }

  void emojiOnClick() {
    addContainer.setVisibility(View.GONE);
    // Toggles: a visible panel hides, a hidden one shows. The add panel was closed just above, so
    // the two never show at once.
    emojiContainer.setVisibility(emojiContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  void addOnClick() {
    emojiContainer.setVisibility(View.GONE);
    // Same toggle as the emoji panel, with the roles swapped.
    addContainer.setVisibility(addContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  void imgOnClick() {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_IMAGE) {
      // The result code and data go unfiltered to PopulateImgLayout, which also receives the badge
      // and container it updates.
      populateImgLayout.addPicked(resultCode, data, imgNum, imgContainer);
    }
  }

  void anonyOnClick() {
    mAnonymous = !mAnonymous;
    showAnonymous();
  }

  private void showAnonymous() {
    anonyIcon.setSelected(mAnonymous);
    anonyTv.setText(mAnonymous ? R.string.forum_anonymous_on : R.string.forum_anonymous_off);
  }

  void sendMsg() {
    // Sends text, the anonymous flag as 1 or 0, and the picked-image count (three images send 3).
    // The reply targets the post by its loaded id with TARGET_POST.
    mDisposables.add(RetrofitManager.getInstance().getApiService()
        .forumComment(mPost.id, TARGET_POST, etReply.getText().toString(), mAnonymous ? 1 : 0,
            populateImgLayout.getImages().size())
        .map(RxUtil.<ForumReply>transformerJson())
        .compose(RxUtil.<ForumReply>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<ForumReply>() {
          @Override
          public void onNext(ForumReply reply) {
            // On success the input, the picked images and the badge are reset, and the reply is
            // appended to the list with no reload.
            etReply.setText("");
            populateImgLayout.clear();
            imgNum.setBadgeCount(0);
            mAdapter.addReply(reply);
          }
        }));
  }

  void intoGoodsDetail() {
    // The goods id and name go under the literal keys the product screen reads, with the class
    // named by ForumDetailAdapter.PRODUCT_DETAIL.
    startActivity(new Intent().setClassName(getActivity(), ForumDetailAdapter.PRODUCT_DETAIL)
        .putExtra("intent_key_id", mPost.goodsId)
        .putExtra("intent_key_name", mPost.goodsName));
  }

  @Override
  public void onDestroyView() {
    // clear() disposes pending requests but leaves the final container usable, so a recreated view
    // can add requests again.
    mDisposables.clear();
    super.onDestroyView();
  }
}
