/*
 * Shows the member to reward and a grid of amounts from mine_reward_amounts, with the first one
 * chosen at the start. It also loads the user's profile to show their own food stamps. Rewarding
 * sends the member's uid and the chosen amount parsed as an int. The reply is the count of food
 * stamps left, which replaces the one shown. Requests go through MineCalls.call with mDisposables,
 * cleared on destroy.
 */
package com.evmetro.znj.mine.reward;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.MineCalls;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Rewards a member (uid extra "intent_key_id", name "intent_key_name") with food stamps: the
 * amounts are a grid to pick from, and the user's own food stamps are shown.
 */
public class RewardDoActivity extends BaseActivity<Void> {
  public static final String EXTRA_UID = "intent_key_id";
  public static final String EXTRA_NAME = "intent_key_name";

  ToolbarActionbar toolBar;
  SimpleDraweeView reward_head_image;
  TextView reward_user_name;
  TextView reward_content_label_tv;
  TextView reward_content_tv;
  GridView gv_reward_foodstamps;
  TextView foodstamps_count_tv;
  TextView foodstamps_select_tv;
  TextView reward_do_btn_tv;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private int mUid;
  /**
   * An entry of the amounts array; toReward parses it with Integer.parseInt, so each entry must be
   * an integer string.
   */
  private String mAmount;

  @Override
  protected void parserIntent() {
    // The uid is 0 when the extra is missing.
    mUid = getIntent().getIntExtra(EXTRA_UID, 0);
  }

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_reward_do);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toolBar.setTitle(R.string.mine_reward_title);
    reward_user_name.setText(getIntent().getStringExtra(EXTRA_NAME));
    String[] amounts = getResources().getStringArray(R.array.mine_reward_amounts);
    gv_reward_foodstamps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, amounts));
    gv_reward_foodstamps.setOnItemClickListener((parent, view, position, id) -> choose(amounts[position]));
    // Choosing the first entry at once means mAmount is set before any reward can be sent; an
    // empty array would throw here.
    choose(amounts[0]);
    MineCalls.call(mDisposables, this, RetrofitManager.getInstance().getApiService().mineProfile(null), me -> {
      showFoodStamps(me.getFoodStamps());
    });
  }

  private void choose(String amount) {
    mAmount = amount;
    foodstamps_select_tv.setText(getString(R.string.mine_food_stamps_chosen, amount));
  }

  private void showFoodStamps(int count) {
    foodstamps_count_tv.setText(getString(R.string.mine_food_stamps_count, count));
  }

  void toReward() {
    MineCalls.call(mDisposables, this,
        RetrofitManager.getInstance().getApiService().mineReward(mUid, Integer.parseInt(mAmount)), left -> {
      showFoodStamps(left);
      ToastUtil.showShortToast(R.string.mine_rewarded);
    });
  }

  @Override
  protected void onDestroy() {
    mDisposables.clear();
    super.onDestroy();
  }
}
