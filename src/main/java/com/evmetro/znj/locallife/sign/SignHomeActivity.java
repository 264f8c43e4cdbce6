package com.evmetro.znj.locallife.sign;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;

/**
 * The sign-in home: the way to today's sign-in (after an ad), its history and rewards, and the balance.
 */
public class SignHomeActivity extends BaseActivity<Void> {
  ChartView signChart;
  StickScrollView signhomeScrollview;
  SignTitleLayout signTitleLayout;
  TextView weatherDes;
  SimpleDraweeView userImg;
  TextView userName;
  SimpleDraweeView weatherIcon;
  TextView weatherTemp;
  Button signButton;
  TextView userBalance;
  TextView yesterdayRewardRate;
  TextView yesterdayRewardBalance;
  TextView totalReward;
  CommonAdView adView;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_sign_home);
  }

  void toSignAdActivity() {
    startActivity(new Intent(this, SignAdActivity.class));
  }

  void signHistoryClick() {
    NavigationUtil.toPage(this, Constants.Url.SIGN_HISTORY);
  }

  void toBalance() {
    startActivity(new Intent().setClass(this, BalanceRechargeActivity.class));
  }

  void toSignReward() {
    NavigationUtil.toPage(this, Constants.Url.SIGN_REWARD);
  }
}
