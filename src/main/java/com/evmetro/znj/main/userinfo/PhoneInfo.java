/*
 * Holds the phone number that UserService.queryPhone returns for a carrier token.
 */
package com.evmetro.znj.main.userinfo;

public class PhoneInfo {
  private String mobile;

  public String getMobile() {
    return mobile;
  }
}
