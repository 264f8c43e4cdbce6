/*
 * Binds the new-post fragment's topic and content inputs, image and emoji areas, and its
 * anonymity, colour and top-pin controls to the fragment's fields. Clicks on seven views are
 * routed to the fragment's handler methods through ButterKnife. All lookups go through the given
 * root view and throw if an id is missing or a view has the wrong type. Every view given a
 * listener is also stored here, so unbind can null the fragment's fields, detach those listeners
 * and drop the fragment. A second unbind throws.
 */
package com.evmetro.znj.community.forum;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;

public class PostNewForumFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeat call is detected.
   */
  private PostNewForumFragment target;

  private View topicClickView;

  private View contentClickView;

  private View anonymousClickView;

  private View topicColorItemClickView;

  private View topColorContainerClickView;

  private View showEmjoClickView;

  private View showImgClickView;

  /**
   * Needs the fragment's inflated root passed in. target is final because every listener below
   * captures it.
   */
  public PostNewForumFragment_ViewBinding(final PostNewForumFragment target, View source) {
    this.target = target;

    View view;
    // Both text inputs get a click listener as well as a field, so a tap on the topic or content
    // box calls showTopicClick or showContetClick. castView throws if either view is not a
    // TextInputEditText.
    view = Utils.findRequiredView(source, R.id.et_forum_post_topic, "field 'editTextTopic' and method 'showTopicClick'");
    target.editTextTopic = Utils.castView(view, R.id.et_forum_post_topic, "field 'editTextTopic'", TextInputEditText.class);
    topicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTopicClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_forum_post_content, "field 'editTextContent' and method 'showContetClick'");
    target.editTextContent = Utils.castView(view, R.id.et_forum_post_content, "field 'editTextContent'", TextInputEditText.class);
    contentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContetClick();
      }
    });
    target.tvForumName = Utils.findRequiredViewAsType(source, R.id.publish_forum_name, "field 'tvForumName'", TextView.class);
    target.populateImgLayout = Utils.findRequiredViewAsType(source, R.id.community_populate_layout, "field 'populateImgLayout'", PopulateImgLayout.class);
    target.imgContainer = Utils.findRequiredViewAsType(source, R.id.img_container, "field 'imgContainer'", FrameLayout.class);
    // rel_keybroad is cast to RelativeLayout here, while the forum detail binding casts the same
    // id to LinearLayout. Each fragment's layout must therefore give that view the type its own
    // binding expects.
    target.relKeybroad = Utils.findRequiredViewAsType(source, R.id.rel_keybroad, "field 'relKeybroad'", RelativeLayout.class);
    // The fl_container id, stored as emojiContainer by the forum detail binding, is stored here as
    // container.
    target.container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.icon_forum_post_anonymous, "field 'anonymous' and method 'showAnonymous'");
    target.anonymous = Utils.castView(view, R.id.icon_forum_post_anonymous, "field 'anonymous'", ImageView.class);
    anonymousClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAnonymous();
      }
    });
    target.imgNum = Utils.findRequiredViewAsType(source, R.id.forum_post_img_num, "field 'imgNum'", BadgeView.class);
    // topicColorItem and topColorContainer are each both a field and a click target. The first
    // calls showColorDialog and the second calls showTopSelect, while topSelect below is only a
    // field.
    view = Utils.findRequiredView(source, R.id.topic_color_item, "field 'topicColorItem' and method 'showColorDialog'");
    target.topicColorItem = Utils.castView(view, R.id.topic_color_item, "field 'topicColorItem'", TextImageView.class);
    topicColorItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showColorDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_top, "field 'topColorContainer' and method 'showTopSelect'");
    target.topColorContainer = Utils.castView(view, R.id.container_top, "field 'topColorContainer'", LinearLayout.class);
    topColorContainerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTopSelect();
      }
    });
    target.topSelect = Utils.findRequiredViewAsType(source, R.id.icon_top_select, "field 'topSelect'", ImageView.class);
    // The emoji and image icons get listeners only, with no fields on the fragment. Their views
    // are kept solely so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.icon_forum_post_emjo, "method 'showEmjo'");
    showEmjoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showEmjo();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_forum_post_img, "method 'showImg'");
    showImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImg();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local, so the fields can still be cleared after this.target is nulled.
    PostNewForumFragment target = this.target;
    // Guards a repeat call, which would otherwise hit the already nulled click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference on the fragment, so it keeps no views from the torn-down layout.
    target.editTextTopic = null;
    target.editTextContent = null;
    target.tvForumName = null;
    target.populateImgLayout = null;
    target.imgContainer = null;
    target.relKeybroad = null;
    target.container = null;
    target.anonymous = null;
    target.imgNum = null;
    target.topicColorItem = null;
    target.topColorContainer = null;
    target.topSelect = null;

    // Removing each listener drops the captured fragment reference held by that view, before the
    // view field itself is cleared.
    topicClickView.setOnClickListener(null);
    topicClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
    anonymousClickView.setOnClickListener(null);
    anonymousClickView = null;
    topicColorItemClickView.setOnClickListener(null);
    topicColorItemClickView = null;
    topColorContainerClickView.setOnClickListener(null);
    topColorContainerClickView = null;
    showEmjoClickView.setOnClickListener(null);
    showEmjoClickView = null;
    showImgClickView.setOnClickListener(null);
    showImgClickView = null;
  }
}
