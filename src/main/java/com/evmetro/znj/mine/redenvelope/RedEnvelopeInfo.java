package com.evmetro.znj.mine.redenvelope;

/** A red envelope of the user: its amount in yuan and until when it can be used. */
public class RedEnvelopeInfo {
  private int id;
  private String name;
  private String amount;
  private String endTime;
  private boolean expired;

  public int getId() {
    return id;
  }

  public String getAmount() {
    return amount;
  }

  public boolean isExpired() {
    return expired;
  }

  @Override
  public String toString() {
    return name + "  ¥" + amount + "  " + endTime;
  }
}
