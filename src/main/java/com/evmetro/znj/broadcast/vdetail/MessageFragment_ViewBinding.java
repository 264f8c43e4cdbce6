/*
 * Binds MessageFragment's reply-bar and attachment views from a root view the caller supplies, and
 * sends taps on six of them to the fragment's click methods. Each clickable view is looked up
 * once. It is stored on the fragment if it has a field, and also kept in a local field so unbind
 * can detach its listener after the fragment's fields are nulled. VDetailFragment_ViewBinding
 * calls this constructor first and this unbind last, so these bindings are set before its own and
 * cleared after them.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Its null state is what marks the binding as cleared.
   */
  private MessageFragment target;

  private View etReplyClickView;

  private View imgClickView;

  private View anonyClickView;

  private View addClickView;

  private View sendMsgClickView;

  private View emojiClickView;

  /**
   * The root must contain every id below, since each lookup is required and fails when a view is
   * missing.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", LinearLayout.class);
    // The edit text is both a field and a click target. Taps on it call keybroadOnClick, which
    // takes no view argument.
    view = Utils.findRequiredView(source, R.id.topic_et_reply, "field 'etReply' and method 'keybroadOnClick'");
    target.etReply = Utils.castView(view, R.id.topic_et_reply, "field 'etReply'", EditText.class);
    etReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.keybroadOnClick();
      }
    });
    target.addContainer = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'addContainer'", LinearLayout.class);
    // The view under this id must be a LinearLayout or a subclass, or the castView type check
    // fails.
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'imgBtn' and method 'imgOnClick'");
    target.imgBtn = Utils.castView(view, R.id.btn_img, "field 'imgBtn'", LinearLayout.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_anonymous, "field 'anonyBtn' and method 'anonyOnClick'");
    target.anonyBtn = Utils.castView(view, R.id.btn_anonymous, "field 'anonyBtn'", LinearLayout.class);
    anonyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.anonyOnClick();
      }
    });
    target.anonyIcon = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'anonyIcon'", ImageView.class);
    target.anonyTv = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'anonyTv'", TextView.class);
    target.emojiContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'emojiContainer'", FrameLayout.class);
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
    // mAddView is a plain View, so castView is skipped and the found view is stored directly.
    view = Utils.findRequiredView(source, R.id.icon_forum_post_add, "field 'mAddView' and method 'addOnClick'");
    target.mAddView = view;
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addOnClick();
      }
    });
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    // Bound only for its click. No fragment field receives this view, so sendMsgClickView is its
    // only reference here.
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'sendMsg'");
    sendMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMsg();
      }
    });
    // Like send_msg, this view only gets a listener, and the fragment never receives it as a
    // field.
    view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'emojiOnClick'");
    emojiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emojiOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Stops a double unbind, which would otherwise throw a NullPointerException on the cleared
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relKeybroad = null;
    target.etReply = null;
    target.addContainer = null;
    target.imgBtn = null;
    target.anonyBtn = null;
    target.anonyIcon = null;
    target.anonyTv = null;
    target.emojiContainer = null;
    target.populateImgLayout = null;
    target.imgContainer = null;
    target.mAddView = null;
    target.mEmptyView = null;

    // Listeners capture target, so all six are detached here, in the same order they were bound.
    etReplyClickView.setOnClickListener(null);
    etReplyClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    anonyClickView.setOnClickListener(null);
    anonyClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    sendMsgClickView.setOnClickListener(null);
    sendMsgClickView = null;
    emojiClickView.setOnClickListener(null);
    emojiClickView = null;
  }
}
