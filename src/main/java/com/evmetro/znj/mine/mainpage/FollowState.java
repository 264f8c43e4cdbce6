package com.evmetro.znj.mine.mainpage;

/** Whether the viewer follows a member after a follow toggle, and the member's fans count. */
public class FollowState {
  private boolean followed;
  private int fansCount;

  public boolean isFollowed() {
    return followed;
  }

  public int getFansCount() {
    return fansCount;
  }
}
