/*
 * Drives a reply bar built from views the screen passes in: it switches between the keyboard and
 * the emoji and add panels, with an optional mask behind them. It keeps the anonymous flag and its
 * icon and label. It adds gallery or camera images to a PopulateImgLayout and keeps the image
 * badge current. send hands the text, the flag and the image count to a CommentPresenter and
 * resets the bar when the server answers. The host screen must forward its activity results to
 * onResult.
 */
package com.evmetro.znj.radio.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Consumer;

/**
 * The reply bar the live, radio and short video screens share: keyboard, emoji and add panels,
 * picked images, the anonymous flag, and sending the comment.
 */
public class ReplyBar {
  /**
   * Request codes onResult checks; any other code is ignored, so a host can forward every result.
   */
  public static final int REQUEST_PICK = 0x51;
  public static final int REQUEST_CAPTURE = 0x52;
  private final EditText mReply;
  private final View mEmoji;
  private final View mAdd;
  private final ImageView mAnonyIcon;
  private final TextView mAnonyTv;
  private final PopulateImgLayout mImages;
  private final BadgeView mImgNum;
  private final View mMask;
  /**
   * Starts false and is shown as off by the constructor.
   */
  private boolean mAnonymous;

  /** imgNum and mask may be null where the screen has none. */
  public ReplyBar(EditText reply, View emoji, View add, ImageView anonyIcon, TextView anonyTv,
                  PopulateImgLayout images, BadgeView imgNum, View mask) {
    mReply = reply;
    mEmoji = emoji;
    mAdd = add;
    mAnonyIcon = anonyIcon;
    mAnonyTv = anonyTv;
    mImages = images;
    mImgNum = imgNum;
    mMask = mask;
    // The emoji container must be a ViewGroup because of this cast.
    Util.emoji((ViewGroup) emoji, reply);
    // Initial state: both panels and the mask hidden, anonymous shown off.
    emoji.setVisibility(View.GONE);
    add.setVisibility(View.GONE);
    showMask(false);
    showAnonymous();
  }

  public void keyboard() {
    // Closing both panels first keeps the keyboard the only input area shown.
    mEmoji.setVisibility(View.GONE);
    mAdd.setVisibility(View.GONE);
    Util.showKeyboard(mReply);
    showMask(true);
  }

  public void toggleEmoji() {
    toggle(mEmoji, mAdd);
  }

  public void toggleAdd() {
    toggle(mAdd, mEmoji);
  }

  private void toggle(View panel, View other) {
    // The choice comes from the panel's current visibility, e.g. tapping emoji with emoji open
    // closes it and hides the mask.
    boolean show = panel.getVisibility() != View.VISIBLE;
    Util.hideKeyboard(mReply);
    // The other panel and the keyboard are always closed, so at most one input area stays open.
    other.setVisibility(View.GONE);
    panel.setVisibility(show ? View.VISIBLE : View.GONE);
    showMask(show);
  }

  /** Hides the keyboard, the panels and the mask. */
  public void hide() {
    Util.hideKeyboard(mReply);
    mEmoji.setVisibility(View.GONE);
    mAdd.setVisibility(View.GONE);
    showMask(false);
  }

  private void showMask(boolean show) {
    // Screens without a mask pass null, and then the mask steps are skipped.
    if (mMask != null) {
      mMask.setVisibility(show ? View.VISIBLE : View.GONE);
    }
  }

  public void toggleAnonymous() {
    mAnonymous = !mAnonymous;
    showAnonymous();
  }

  private void showAnonymous() {
    mAnonyIcon.setImageResource(mAnonymous ? R.drawable.radio_anonymous_on : R.drawable.radio_anonymous_off);
    mAnonyTv.setText(mAnonymous ? R.string.radio_anonymous_on : R.string.radio_anonymous_off);
  }

  /** PICK: an image from the gallery, back in onResult. */
  public static void pick(Fragment fragment) {
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    fragment.startActivityForResult(intent, REQUEST_PICK);
  }

  public static void capture(Fragment fragment) {
    // No output file is given, so the camera returns its picture as a small bitmap in the "data"
    // extra, which onResult reads.
    fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
  }

  /** Takes a picked image (or a taken picture, kept in the cache) into the image layout and badge. */
  public void onResult(int requestCode, int resultCode, Intent data) {
    // Cancelled results and results without data are dropped.
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    if (requestCode == REQUEST_PICK && data.getData() != null) {
      addImage(data.getData());
    } else if (requestCode == REQUEST_CAPTURE && data.getParcelableExtra("data") != null) {
      // A millisecond timestamp in the cache file name keeps each capture in its own file.
      File file = new File(mReply.getContext().getCacheDir(), "reply_" + System.currentTimeMillis() + ".jpg");
      // try-with-resources closes the stream; on an IOException the file is deleted and no image
      // is added.
      try (FileOutputStream out = new FileOutputStream(file)) {
        ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
        // The image is added only after the JPEG has been written at quality 90.
        addImage(Uri.fromFile(file));
      } catch (IOException e) {
        file.delete();
      }
    }
  }

  private void addImage(Uri uri) {
    mImages.addImage(uri);
    showCount();
  }

  private void showCount() {
    if (mImgNum != null) {
      // The badge shows the layout's current image count.
      mImgNum.setBadgeCount(mImages.getImages().size());
    }
  }

  /** API COMMENT with the text, anonymous flag and image count; then clears the bar. */
  public void send(CommentPresenter presenter, String kind, int targetId, Consumer<RadioState> done) {
    // Only the number of images goes into the call, next to the text and the flag.
    presenter.send(kind, targetId, mReply.getText().toString(), mAnonymous, mImages.getImages().size(), state -> {
      // The text, images and badge are cleared and the panels closed only when the server answers,
      // before the caller's consumer runs.
      mReply.setText("");
      mImages.clear();
      showCount();
      hide();
      done.accept(state);
    });
  }
}
