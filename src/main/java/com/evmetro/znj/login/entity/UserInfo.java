/*
 * User data read only through getters, with no setters. It is filled either from a server
 * response, which UserService delivers as this type, or from a stored DbUserInfo.
 */
package com.evmetro.znj.login.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-in user as the server describes it.
 */
public class UserInfo {
  private int uid;
  private String phone;
  private String nickName;
  private String headImg;
  private int hasSetPaypassword;
  /**
   * Both lists start empty, so the no-argument constructor and a null DbUserInfo give empty lists
   * rather than null.
   */
  private List<Integer> sqForumIdList = new ArrayList<>();
  private List<Integer> forumIdList = new ArrayList<>();

  public UserInfo() {
  }

  /** The stored row, or an empty user when none is stored. */
  public UserInfo(DbUserInfo db) {
    if (db != null) {
      uid = db.uid;
      phone = db.phone;
      nickName = db.nickName;
      headImg = db.headImg;
      hasSetPaypassword = db.hasSetPaypassword;
      // A stored row's lists replace the empty defaults as they are, null included.
      sqForumIdList = db.sqForumIdList;
      forumIdList = db.forumIdList;
    }
  }

  public int getUid() {
    return uid;
  }

  public String getPhone() {
    return phone;
  }

  public String getNickName() {
    return nickName;
  }

  public String getHeadImg() {
    return headImg;
  }

  public int getHasSetPaypassword() {
    return hasSetPaypassword;
  }

  public List<Integer> getSqForumIdList() {
    return sqForumIdList;
  }

  public List<Integer> getForumIdList() {
    return forumIdList;
  }
}
