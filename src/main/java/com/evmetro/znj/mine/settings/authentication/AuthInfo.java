package com.evmetro.znj.mine.settings.authentication;

/** A passed real-name authentication: the name and ID number, the date, and whether it was the first. */
public class AuthInfo {
  private String name;
  private String idNumber;
  private String date;
  private boolean first;

  public String getName() {
    return name;
  }

  public String getIdNumber() {
    return idNumber;
  }

  public String getDate() {
    return date;
  }

  public boolean isFirst() {
    return first;
  }
}
