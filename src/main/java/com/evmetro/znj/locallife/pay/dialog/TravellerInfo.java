package com.evmetro.znj.locallife.pay.dialog;

/** A traveller (visitor) the user saved. */
public class TravellerInfo {
  public int id;
  public String name;
}
