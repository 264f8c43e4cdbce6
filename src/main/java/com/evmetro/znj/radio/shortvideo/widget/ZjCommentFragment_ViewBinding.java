/*
 * Binds a comment input fragment to a view it is given. It fills thirteen fields: the text input
 * and its row, the emoji, keyboard and add-other icons, the image count badge, the image, face and
 * add panels, an empty placeholder, the picked-image layout, and the anonymous label and icon. It
 * then sets debounced click listeners on seven views. Four of them are also fields (input, emoji,
 * keyboard, add-other), while the anonymous, send and image buttons are held only privately.
 * unbind clears every field and listener, and may run only once.
 */
package com.evmetro.znj.radio.shortvideo.widget;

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
import com.evmetro.znj.main.widget.BadgeView;

public class ZjCommentFragment_ViewBinding implements Unbinder {
  private ZjCommentFragment target;

  private View viewEtInput;

  private View viewIvAddEmoj;

  private View viewIvKeyboard;

  private View viewIvAddOther;

  private View viewBtnAnonymous;

  private View viewSendMsg;

  private View viewBtnImg;

  /**
   * Only this two-argument constructor exists, so the caller must supply the inflated fragment
   * view as source. Each lookup under it throws if its id is absent.
   */
  public ZjCommentFragment_ViewBinding(final ZjCommentFragment target, View source) {
    this.target = target;

    View view;
    // The input both holds the typed text and reacts to a tap through cliceInputEt, so one lookup
    // feeds both the cast and the listener.
    view = Utils.findRequiredView(source, R.id.et_input, "field 'etReply' and method 'cliceInputEt'");
    target.etReply = Utils.castView(view, R.id.et_input, "field 'etReply'", EditText.class);
    viewEtInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliceInputEt();
      }
    });
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_emoj, "field 'ivAddEmoj' and method 'clickEmoj'");
    target.ivAddEmoj = Utils.castView(view, R.id.iv_add_emoj, "field 'ivAddEmoj'", ImageView.class);
    viewIvAddEmoj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickEmoj and clickKeyboard receive the tapped view, while the other handlers here take
        // no argument.
        target.clickEmoj(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_keyboard, "field 'ivKeyboard' and method 'clickKeyboard'");
    target.ivKeyboard = Utils.castView(view, R.id.iv_keyboard, "field 'ivKeyboard'", ImageView.class);
    viewIvKeyboard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickKeyboard(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_other, "field 'ivAddOther' and method 'clickAddOther'");
    target.ivAddOther = Utils.castView(view, R.id.iv_add_other, "field 'ivAddOther'", ImageView.class);
    viewIvAddOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddOther();
      }
    });
    target.tvImgNum = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", BadgeView.class);
    target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", FrameLayout.class);
    target.layoutFace = Utils.findRequiredViewAsType(source, R.id.layout_face, "field 'layoutFace'", FrameLayout.class);
    // layoutAdd is found by the id topic_add_ll, so the field name and the id differ. Search the
    // layout for that id when changing it.
    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.topic_add_ll, "field 'layoutAdd'", LinearLayout.class);
    // view_empty is bound as a plain View with no type check, so a widget of any type with this id
    // is accepted.
    target.view_empty = Utils.findRequiredView(source, R.id.view_empty, "field 'view_empty'");
    // This cast checks that the view with this id is a ZjPopulateImgLayout and throws if the
    // layout holds any other type.
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", ZjPopulateImgLayout.class);
    target.tv_anonymous = Utils.findRequiredViewAsType(source, R.id.forum_text_anonymous, "field 'tv_anonymous'", TextView.class);
    target.iv_anonymous = Utils.findRequiredViewAsType(source, R.id.forum_img_anonymous, "field 'iv_anonymous'", ImageView.class);
    // The anonymous button itself is not a field. The fragment reaches its label and icon only
    // through tv_anonymous and iv_anonymous.
    view = Utils.findRequiredView(source, R.id.btn_anonymous, "method 'cliceAnonymous'");
    viewBtnAnonymous = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cliceAnonymous();
      }
    });
    // The send and image buttons, like the anonymous one, exist here only as click sources, with
    // no field in the fragment.
    view = Utils.findRequiredView(source, R.id.send_msg, "method 'clickSendBtn'");
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSendBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img, "method 'clickAddImg'");
    viewBtnImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddImg();
      }
    });
  }

  @Override
  public void unbind() {
    ZjCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirteen fields are nulled so the fragment stops holding its views after unbind.
    target.etReply = null;
    target.layoutInput = null;
    target.ivAddEmoj = null;
    target.ivKeyboard = null;
    target.ivAddOther = null;
    target.tvImgNum = null;
    target.layoutImg = null;
    target.layoutFace = null;
    target.layoutAdd = null;
    target.view_empty = null;
    target.populateImgLayout = null;
    target.tv_anonymous = null;
    target.iv_anonymous = null;

    // Detaching uses the private copies, because three of the clicked views have no fragment field
    // to reach them through.
    viewEtInput.setOnClickListener(null);
    viewEtInput = null;
    viewIvAddEmoj.setOnClickListener(null);
    viewIvAddEmoj = null;
    viewIvKeyboard.setOnClickListener(null);
    viewIvKeyboard = null;
    viewIvAddOther.setOnClickListener(null);
    viewIvAddOther = null;
    viewBtnAnonymous.setOnClickListener(null);
    viewBtnAnonymous = null;
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    viewBtnImg.setOnClickListener(null);
    viewBtnImg = null;
  }
}
