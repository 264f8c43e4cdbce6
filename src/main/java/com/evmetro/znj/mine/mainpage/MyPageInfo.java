package com.evmetro.znj.mine.mainpage;

import java.util.List;
import java.util.Map;

/**
 * A member's personal page as the server describes it: profile fields, tags, follow and fans
 * counts, and whether the viewer follows or shields the member.
 */
public class MyPageInfo {
  private String nickName;
  private String headImg;
  private Map<String, String> fields;
  private int level;
  private List<String> tags;
  private int followCount;
  private int fansCount;
  private boolean followed;
  private boolean shielded;
  private int foodStamps;

  public String getNickName() {
    return nickName;
  }

  public String getHeadImg() {
    return headImg;
  }

  public int getLevel() {
    return level;
  }

  /** A profile field by the name the server stores it under (userName, gender, motto, ...). */
  public String getField(String field) {
    return fields.get(field);
  }

  public List<String> getTags() {
    return tags;
  }

  public int getFollowCount() {
    return followCount;
  }

  public int getFansCount() {
    return fansCount;
  }

  public boolean isFollowed() {
    return followed;
  }

  public boolean isShielded() {
    return shielded;
  }

  public int getFoodStamps() {
    return foodStamps;
  }
}
