package com.evmetro.znj.register;

/**
 * Who invited a phone before it registered, if anyone did.
 */
public class InviteInfo {
  private boolean hasInvitation;
  private String inviterPhone;

  public boolean isHasInvitation() {
    return hasInvitation;
  }

  public String getInviterPhone() {
    return inviterPhone;
  }
}
