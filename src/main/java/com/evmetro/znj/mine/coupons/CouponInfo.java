package com.evmetro.znj.mine.coupons;

/** A coupon of a goods, and whether the user obtained it. */
public class CouponInfo {
  public int id;
  public String denomination;
  public String condition;
  public String desc;
  public String expiry;
  public boolean obtained;
}
