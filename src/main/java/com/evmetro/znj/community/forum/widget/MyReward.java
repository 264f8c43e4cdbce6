package com.evmetro.znj.community.forum.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.reward.RewardDoActivity;

/**
 * The entry to a post's rewards.
 */
public class MyReward extends android.widget.LinearLayout {
  public MyReward(Context context, AttributeSet attrs) {
    super(context, attrs);
    TextView word = new TextView(context);
    word.setText(R.string.mine_reward_title);
    word.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
    addView(word);
  }

  /** A click opens the reward of the member uid, shown by name. */
  public void setTarget(int uid, String name) {
    setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), RewardDoActivity.class)
        .putExtra(RewardDoActivity.EXTRA_UID, uid).putExtra(RewardDoActivity.EXTRA_NAME, name)));
  }
}
