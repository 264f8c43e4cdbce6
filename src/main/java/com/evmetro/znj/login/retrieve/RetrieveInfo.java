package com.evmetro.znj.login.retrieve;

/**
 * The account whose password is being retrieved.
 */
public class RetrieveInfo {
  private String mobile;

  public String getMobile() {
    return mobile;
  }
}
