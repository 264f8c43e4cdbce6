package com.evmetro.znj.locallife.bianmin.recharge.entity;

/** A water account number the user has bound, and the group it is kept in. */
public class WaterAccount {
  public int id;
  public String account;
  public String groupName;
}
