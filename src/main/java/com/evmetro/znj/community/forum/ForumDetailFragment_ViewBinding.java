/*
 * Binds the forum detail fragment's reply bar, image and anonymity controls, goods info box and
 * list to fields on the fragment, and routes clicks on eight views to the fragment's handler
 * methods through ButterKnife. The constructor looks up every view in the given root view. It
 * throws if any id is missing or a view has the wrong type, so the layout must contain all of
 * them. Each clickable view is also kept in a field here, so unbind can clear the fragment's
 * fields, detach every listener and drop its reference to the fragment. Calling unbind a second
 * time throws.
 */
package com.evmetro.znj.community.forum;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class ForumDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private ForumDetailFragment target;

  /**
   * Each click-view field holds the view a listener was set on, so unbind can remove that listener
   * even for views that have no field on the fragment.
   */
  private View etReplyClickView;

  private View sendMsgClickView;

  private View imgBtnClickView;

  private View anonyBtnClickView;

  private View replyMaskClickView;

  private View intoGoodsDetailClickView;

  /**
   * Only the add and emoji icons are bound for clicks alone, so these two fields are the only
   * references to those views.
   */
  private View addClickView;

  private View emojiClickView;

  /**
   * Takes the fragment and its inflated root view, which the caller must pass in. target is final
   * because each click listener below captures it.
   */
  public ForumDetailFragment_ViewBinding(final ForumDetailFragment target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, whether or not it also gets a field.
    View view;
    // findRequiredView throws IllegalStateException, naming the field, when the id is absent from
    // source. A layout missing any of these ids fails here rather than leaving a null field.
    target.bottomLayout = Utils.findRequiredView(source, R.id.frameLayout, "field 'bottomLayout'");
    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'refreshView'", PullToRefreshRecyclerView.class);
    // The reply box is looked up once and then cast, so the same instance backs both the etReply
    // field and the click listener. castView throws if the view is not an EditText.
    view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'etReply' and method 'clickEt'");
    target.etReply = Utils.castView(view, R.id.topic_et_reply, "field 'etReply'", EditText.class);
    etReplyClickView = view;
    // DebouncingOnClickListener keeps one shared enabled flag and re-enables it through a
    // main-thread post. A click on any debounced view before that post runs is dropped, so a fast
    // double tap calls clickEt once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEt();
      }
    });
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_detail_img_num, "field 'imgNum'", BadgeView.class);
    target.addContainer = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'addContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.send_msg, "field 'btnSend' and method 'sendMsg'");
    target.btnSend = Utils.castView(view, R.id.send_msg, "field 'btnSend'", AwesomeTextView.class);
    sendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'imgBtn' and method 'imgOnClick'");
    target.imgBtn = Utils.castView(view, R.id.btn_img, "field 'imgBtn'", LinearLayout.class);
    imgBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_anonymous, "field 'anonyBtn' and method 'anonyOnClick'");
    target.anonyBtn = Utils.castView(view, R.id.btn_anonymous, "field 'anonyBtn'", LinearLayout.class);
    anonyBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.anonyOnClick();
      }
    });
    target.anonyIcon = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'anonyIcon'", ImageView.class);
    target.anonyTv = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'anonyTv'", TextView.class);
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
    target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
    // replyMask is stored as a plain View, so no cast is made. A click on it calls
    // keybroadOnClick.
    view = Utils.findRequiredView(source, R.id.forum_reply_mask, "field 'replyMask' and method 'keybroadOnClick'");
    target.replyMask = view;
    replyMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.keybroadOnClick();
      }
    });
    // goodsInfoBox is also kept untyped, as a plain View, with no listener.
    target.goodsInfoBox = Utils.findRequiredView(source, R.id.fl_forum_detail_goods_info, "field 'goodsInfoBox'");
    target.goodsThumbnail = Utils.findRequiredViewAsType(source, R.id.goods_thumbnail, "field 'goodsThumbnail'", SimpleDraweeView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextImageView.class);
    view = Utils.findRequiredView(source, R.id.arrow_right, "field 'intoGoodsDetail' and method 'intoGoodsDetail'");
    target.intoGoodsDetail = Utils.castView(view, R.id.arrow_right, "field 'intoGoodsDetail'", TextImageView.class);
    intoGoodsDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoGoodsDetail();
      }
    });
    // Only a listener is set here, and the fragment gets no field for this icon.
    view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "method 'addOnClick'");
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
    emojiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emojiOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so the fragment's fields can still be nulled after
    // this.target is cleared.
    ForumDetailFragment target = this.target;
    // A null target means unbind already ran. Without this check, a second call would dereference
    // the click-view fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields leaves it holding no references to views of the torn-down
    // layout.
    target.bottomLayout = null;
    target.relKeybroad = null;
    target.refreshView = null;
    target.etReply = null;
    target.imgNum = null;
    target.addContainer = null;
    target.btnSend = null;
    target.imgBtn = null;
    target.anonyBtn = null;
    target.anonyIcon = null;
    target.anonyTv = null;
    target.populateImgLayout = null;
    target.imgContainer = null;
    target.emojiContainer = null;
    target.replyMask = null;
    target.goodsInfoBox = null;
    target.goodsThumbnail = null;
    target.goodsName = null;
    target.intoGoodsDetail = null;

    // Each listener holds the fragment through its captured target. Removing the listeners cuts
    // the links from the views back to the fragment before the view fields are dropped.
    etReplyClickView.setOnClickListener(null);
    etReplyClickView = null;
    sendMsgClickView.setOnClickListener(null);
    sendMsgClickView = null;
    imgBtnClickView.setOnClickListener(null);
    imgBtnClickView = null;
    anonyBtnClickView.setOnClickListener(null);
    anonyBtnClickView = null;
    replyMaskClickView.setOnClickListener(null);
    replyMaskClickView = null;
    intoGoodsDetailClickView.setOnClickListener(null);
    intoGoodsDetailClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    emojiClickView.setOnClickListener(null);
    emojiClickView = null;
  }
}
