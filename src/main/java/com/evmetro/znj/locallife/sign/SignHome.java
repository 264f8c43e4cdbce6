package com.evmetro.znj.locallife.sign;

import java.util.List;

/** The sign-in home's figures: yesterday's reward rate and reward, the total, and the rewards of the recent days. */
public class SignHome {
  int yesterdayRate;
  String yesterdayReward;
  String totalReward;
  List<Float> rewards;
}
