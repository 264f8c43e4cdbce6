package com.evmetro.znj.locallife.shop;

/** A shop as the server describes it. */
public class ShopInfo {
  public int id;
  public String name;
  public String intro;
  public String address;
  public String tel;
  public int goodsNum;
  public int salesNum;
}
