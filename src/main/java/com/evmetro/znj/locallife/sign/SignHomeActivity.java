/*
 * Shows the user's sign-in figures and offers the ways out to the ad sign-in, the history, reward
 * and balance pages. The figures are fetched from getSignHome and written into the rate label,
 * yesterday's and total reward labels, and the chart. The fetch runs in onResume, so the figures
 * load again whenever the screen comes back into view, for example after a sign-in in
 * SignAdActivity.
 */
package com.evmetro.znj.locallife.sign;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.viewgroup.StickScrollView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.CommonAdView;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.mine.recharge.BalanceRechargeActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The sign-in home: the way to today's sign-in (after an ad), its history and rewards (yesterday's
 * and the total as the server answers them, the recent days in the chart), and the balance.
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

  private final CompositeDisposable mDisposables = new CompositeDisposable();

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_sign_home);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Each resume adds another subscription to mDisposables; they are all disposed together only
    // in onDestroy.
    mDisposables.add(RetrofitManager.getInstance().getApiService().getSignHome()
        .map(RxUtil.<SignHome>transformerJson())
        .compose(RxUtil.<SignHome>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<SignHome>() {
          @Override
          public void onNext(SignHome home) {
            // The rate is an int formatted into its string resource, while the rewards are passed
            // through as the server's strings.
            yesterdayRewardRate.setText(getString(R.string.sign_home_rate, home.yesterdayRate));
            yesterdayRewardBalance.setText(getString(R.string.sign_home_yesterday, home.yesterdayReward));
            totalReward.setText(getString(R.string.sign_home_total, home.totalReward));
            // The chart copies the list and redraws itself.
            signChart.setPoints(home.rewards);
          }
        }));
  }

  @Override
  protected void onDestroy() {
    mDisposables.clear();
    super.onDestroy();
  }

  void toSignAdActivity() {
    // Opens the ad screen where the sign-in itself happens.
    startActivity(new Intent(this, SignAdActivity.class));
  }

  void signHistoryClick() {
    NavigationUtil.toPage(this, Constants.Url.SIGN_HISTORY);
  }

  void toBalance() {
    // Same as new Intent(this, BalanceRechargeActivity.class).
    startActivity(new Intent().setClass(this, BalanceRechargeActivity.class));
  }

  void toSignReward() {
    NavigationUtil.toPage(this, Constants.Url.SIGN_REWARD);
  }
}
