/*
 * Extends the MessageFragment binding for VDetailFragment, adding the player, a no-live
 * placeholder, a message list and four more click targets. The parent constructor runs first and
 * binds the shared reply-bar views on the same root, and then this constructor binds its own ids.
 * unbind clears this class's fields and listeners and then calls the parent's, so one call
 * releases both halves.
 */
package com.evmetro.znj.broadcast.vdetail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.butel.media.ui.PlayerCallViewController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.error.ErrorView;

public class VDetailFragment_ViewBinding extends MessageFragment_ViewBinding {
  /**
   * Hides the parent's private target behind the subtype so the extra fields can be set. Each
   * class keeps its own cleared state.
   */
  private VDetailFragment target;

  private View newMsgClickView;

  private View inputMaskClickView;

  private View backClickView;

  private View shareClickView;

  public VDetailFragment_ViewBinding(final VDetailFragment target, View source) {
    // Java requires the super call first, so the parent's lookups run, and can fail, before any
    // lookup here.
    super(target, source);

    this.target = target;

    View view;
    target.mController = Utils.findRequiredViewAsType(source, R.id.live_detail_player_controller, "field 'mController'", PlayerCallViewController.class);
    target.mNoLiveContainer = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_container, "field 'mNoLiveContainer'", FrameLayout.class);
    target.mTvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'mTvLiveStatus'", TextView.class);
    target.mLiveChannelName = Utils.findRequiredViewAsType(source, R.id.live_detail_channel_name, "field 'mLiveChannelName'", TextView.class);
    target.mNoLiveImg = Utils.findRequiredViewAsType(source, R.id.live_detail_no_live_image, "field 'mNoLiveImg'", SimpleDraweeView.class);
    target.mPullRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.live_detail_pull_refresh_layout, "field 'mPullRecyclerViewLayout'", PullToRefreshRecyclerView.class);
    // Stored as tvNewMsg, and taps call clickNewMsg with no argument.
    view = Utils.findRequiredView(source, R.id.tv_new_msg_arrvie, "field 'tvNewMsg' and method 'clickNewMsg'");
    target.tvNewMsg = Utils.castView(view, R.id.tv_new_msg_arrvie, "field 'tvNewMsg'", TextView.class);
    newMsgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNewMsg();
      }
    });
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'mLayoutEmpty'", ErrorView.class);
    // viewInputMask is stored as a plain View, and its handler receives the tapped view.
    view = Utils.findRequiredView(source, R.id.view_input_mask, "field 'viewInputMask' and method 'clicviewInputMask'");
    target.viewInputMask = view;
    inputMaskClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clicviewInputMask(v);
      }
    });
    // Back and share only get listeners, and only the local fields below reference them, so unbind
    // must clear them here.
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_back, "method 'clickBack'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBack(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_detail_no_live_share, "method 'clickShare'");
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShare(v);
      }
    });
  }

  @Override
  public void unbind() {
    VDetailFragment target = this.target;
    // Checks this class's target first, so a second call fails here before reaching the parent's
    // own check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mController = null;
    target.mNoLiveContainer = null;
    target.mTvLiveStatus = null;
    target.mLiveChannelName = null;
    target.mNoLiveImg = null;
    target.mPullRecyclerViewLayout = null;
    target.tvNewMsg = null;
    target.mLayoutEmpty = null;
    target.viewInputMask = null;

    newMsgClickView.setOnClickListener(null);
    newMsgClickView = null;
    inputMaskClickView.setOnClickListener(null);
    inputMaskClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;

    // Called last so the parent clears the reply-bar fields and its six listeners. Skipping it
    // would leave them holding the fragment.
    super.unbind();
  }
}
