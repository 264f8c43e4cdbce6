package com.evmetro.znj.locallife.bianmin.recharge.entity;

/** The water company's answer for an account: a bill ready to pay, nothing due, out of service or no such account. */
public class WaterBill {
  public static final String READY = "ready";
  public static final String NONE = "none";
  public static final String OUT_OF_SERVICE = "outOfService";

  public String status;
  public String account;
  public String company;
  public String kind;
  /** Yuan, as shown. */
  public String amount;
  public String message;
}
