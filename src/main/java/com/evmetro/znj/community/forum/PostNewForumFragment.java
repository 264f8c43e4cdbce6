/*
 * Edits a new forum post and publishes it. publish gathers the title, content, anonymous and top
 * flags, optional colour and image count into a map, with either a module id or a goods id and
 * name depending on EXTRA_TYPE. The static send posts any such map and, when it succeeds, opens
 * ForumDetailFragment on the new post and finishes the hosting activity. EditorFragment reuses
 * send with its own map. The emoji panel and keyboard take turns: showing the panel hides the
 * keyboard, and focusing a field hides the panel.
 */
package com.evmetro.znj.community.forum;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.app.AlertDialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.widget.BadgeView;
import com.evmetro.znj.mine.order.commment.PopulateImgLayout;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.Util;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Writes a new post in a module (id and name in the arguments), or about a goods when the type
 * argument is TYPE_GOODS (the id and name are then the goods'); publishing opens the new post.
 */
public class PostNewForumFragment extends BaseFragment {
  public static final String EXTRA_ID = "intent_key_id";
  public static final String EXTRA_NAME = "intent_key_name";
  /**
   * Holding TYPE_GOODS selects the goods branch of publish; any other value, or none, selects the
   * module branch.
   */
  public static final String EXTRA_TYPE = "intent_key_type";
  public static final String TYPE_GOODS = "goods";
  private static final int REQUEST_IMAGE = 1;

  TextInputEditText editTextTopic;
  TextInputEditText editTextContent;
  TextView tvForumName;
  PopulateImgLayout populateImgLayout;
  FrameLayout imgContainer;
  RelativeLayout relKeybroad;
  FrameLayout container;
  ImageView anonymous;
  BadgeView imgNum;
  TextImageView topicColorItem;
  LinearLayout topColorContainer;
  ImageView topSelect;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private boolean mAnonymous;
  /**
   * Sent as the top flag, 1 when set.
   */
  private boolean mTop;
  /**
   * Null until a colour is picked; publish then leaves the color key out.
   */
  private String mColor;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_post_new_forum;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tvForumName.setText(getArguments().getString(EXTRA_NAME));
    Util.emoji(container, editTextContent);
    view.findViewById(R.id.forum_post_publish).setOnClickListener(v -> publish());
  }

  /**
   * Hides the emoji panel before raising the keyboard, so the two never cover each other.
   */
  private void focus(View field) {
    container.setVisibility(View.GONE);
    Util.showKeyboard(field);
  }

  void showTopicClick() {
    focus(editTextTopic);
  }

  void showContetClick() {
    focus(editTextContent);
  }

  void showAnonymous() {
    mAnonymous = !mAnonymous;
    anonymous.setSelected(mAnonymous);
  }

  void showTopSelect() {
    mTop = !mTop;
    topSelect.setSelected(mTop);
  }

  void showColorDialog() {
    // The colour values and the names shown in the dialog are read as two parallel arrays: the
    // tapped index picks from both, so they must keep the same length and order.
    String[] colors = getResources().getStringArray(R.array.forum_topic_colors);
    new AlertDialog.Builder(getActivity())
        .setTitle(R.string.label_topic_color_item)
        .setItems(getResources().getStringArray(R.array.forum_topic_color_names), (dialog, which) -> {
          mColor = colors[which];
          // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
          // entry of the colour array must be a colour string it accepts.
          topicColorItem.setTextColor(Color.parseColor(mColor));
          editTextTopic.setTextColor(Color.parseColor(mColor));
        })
        .show();
  }

  void showEmjo() {
    // Toggles the panel; the keyboard is hidden only when the panel opens, and closing it does not
    // raise the keyboard again.
    boolean show = container.getVisibility() != View.VISIBLE;
    container.setVisibility(show ? View.VISIBLE : View.GONE);
    if (show) {
      Util.hideKeyboard(editTextContent);
    }
  }

  void showImg() {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_IMAGE) {
      populateImgLayout.addPicked(resultCode, data, imgNum, imgContainer);
    }
  }

  /** The host's publish action: API POST_FORUM, then the new post opens in place of this screen. */
  void publish() {
    Bundle args = getArguments();
    Map<String, Object> params = new HashMap<>();
    // For a goods post, id 5 with name N sends goodsId 5 and goodsName N. For any other type the
    // same id is sent as moduleId and the name is not sent.
    if (TYPE_GOODS.equals(args.getString(EXTRA_TYPE))) {
      params.put("goodsId", args.getInt(EXTRA_ID));
      params.put("goodsName", args.getString(EXTRA_NAME));
    } else {
      params.put("moduleId", args.getInt(EXTRA_ID));
    }
    params.put("title", editTextTopic.getText().toString());
    params.put("content", editTextContent.getText().toString());
    params.put("anonymous", mAnonymous ? 1 : 0);
    params.put("top", mTop ? 1 : 0);
    if (mColor != null) {
      params.put("color", mColor);
    }
    // Only the count of picked images is sent.
    params.put("imageCount", populateImgLayout.getImages().size());
    send(this, mDisposables, params);
  }

  /** API POST_FORUM, then the new post opens in place of the fragment's screen. */
  public static void send(BaseFragment fragment, CompositeDisposable disposables, Map<String, Object> params) {
    // Maps the answer to the created ForumPost and retries through the given fragment. The request
    // is kept in the caller's disposables so it ends with the caller's view.
    disposables.add(RetrofitManager.getInstance().getApiService().postForum(params)
        .map(RxUtil.<ForumPost>transformerJson())
        .compose(RxUtil.<ForumPost>transformerRetryWhen(fragment))
        .subscribeWith(new SimpleDisposableObserver<ForumPost>() {
          @Override
          public void onNext(ForumPost post) {
            Bundle extras = new Bundle();
            // The new post's id goes under the key ForumDetailFragment reads.
            extras.putInt(ForumDetailFragment.EXTRA_ID, post.id);
            NavigationUtil.toFragment(fragment.getActivity(), ForumDetailFragment.class, extras);
            // Finishing the host removes the editor, so Back from the new post does not return to
            // it.
            fragment.getActivity().finish();
          }
        }));
  }

  @Override
  public void onDestroyView() {
    // clear() keeps the container reusable if the view is created again.
    mDisposables.clear();
    super.onDestroyView();
  }
}
