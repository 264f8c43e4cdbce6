package com.evmetro.znj.locallife.bianmin.recharge.entity;

/** A group the user keeps water accounts in (home, parents, ...). */
public class WaterGroup {
  public int id;
  public String name;
}
