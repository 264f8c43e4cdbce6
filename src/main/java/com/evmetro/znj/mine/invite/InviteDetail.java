package com.evmetro.znj.mine.invite;

import java.util.List;

/** The user's invite link (a server path), name and level, and the users who registered through it. */
public class InviteDetail {
  private String link;
  private String nickName;
  private int level;
  private List<Record> records;

  public String getLink() {
    return link;
  }

  public String getNickName() {
    return nickName;
  }

  public int getLevel() {
    return level;
  }

  public List<Record> getRecords() {
    return records;
  }

  /** One invited user. */
  public static class Record {
    private String nickName;
    private String phone;

    @Override
    public String toString() {
      return nickName + "  " + phone;
    }
  }
}
