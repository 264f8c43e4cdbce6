package com.evmetro.znj.mine.mainpage;

import java.util.List;

/**
 * A member's personal page as the server describes it: profile fields, tags, follow and fans
 * counts, and whether the viewer follows or shields the member.
 */
public class MyPageInfo {
  private int uid;
  private String nickName;
  private String headImg;
  private int level;
  private String gender;
  private String birthday;
  private String mobile;
  private String motto;
  private String interest;
  private String education;
  private String income;
  private String job;
  private String marriage;
  private String hasCar;
  private String realName;
  private List<String> tags;
  private int followCount;
  private int fansCount;
  private boolean followed;
  private boolean shielded;
  private int foodStamps;

  public int getUid() {
    return uid;
  }

  public String getNickName() {
    return nickName;
  }

  public String getHeadImg() {
    return headImg;
  }

  public int getLevel() {
    return level;
  }

  /** The editable text fields by the name the server stores them under. */
  public String getField(String field) {
    switch (field) {
      case "userName":
        return nickName;
      case "gender":
        return gender;
      case "birthday":
        return birthday;
      case "mobile":
        return mobile;
      case "motto":
        return motto;
      case "interest":
        return interest;
      case "education":
        return education;
      case "income":
        return income;
      case "job":
        return job;
      case "marriage":
        return marriage;
      case "hasCar":
        return hasCar;
      default:
        return realName;
    }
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
