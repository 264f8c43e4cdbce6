package com.evmetro.znj.radio.comment;

/** The server's answer to a comment or a toggle: whether the toggle is now on, and the target's count. */
public class RadioState {
  private boolean on;
  private int count;

  public boolean isOn() {
    return on;
  }

  public int getCount() {
    return count;
  }
}
