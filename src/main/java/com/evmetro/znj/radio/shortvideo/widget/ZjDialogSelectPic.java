/*
 * Dialog offering camera or gallery for a comment picture. Either choice starts through ReplyBar
 * on the given fragment, so the result arrives in that fragment's onActivityResult.
 */
package com.evmetro.znj.radio.shortvideo.widget;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.evmetro.znj.R;
import com.evmetro.znj.radio.comment.ReplyBar;

import butterknife.ButterKnife;

/** Where a comment's picture comes from: the camera or the gallery; the fragment takes the result. */
public class ZjDialogSelectPic extends Dialog {
  private final Fragment mFragment;

  public ZjDialogSelectPic(Fragment fragment) {
    super(fragment.getContext());
    mFragment = fragment;
    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_zj_dialog_select_pic, null);
    setContentView(view);
    ButterKnife.bind(this, view);
  }

  public void onViewClicked(View v) {
    if (v.getId() == R.id.dialog_take_picture) {
      ReplyBar.capture(mFragment);
    } else if (v.getId() == R.id.dialog_gallery) {
      ReplyBar.pick(mFragment);
    }
    // Dismisses after any bound click, even one matching neither id.
    dismiss();
  }
}
