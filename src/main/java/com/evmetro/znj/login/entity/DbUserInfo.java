/*
 * A public-field copy of UserInfo for local storage, filled by cloneUserInfo and read back by the
 * UserInfo(DbUserInfo) constructor.
 */
package com.evmetro.znj.login.entity;

import java.util.List;

/**
 * The user row that RealmHelper keeps on the device.
 */
public class DbUserInfo {
  public int uid;
  public String phone;
  public String nickName;
  public String headImg;
  public int hasSetPaypassword;
  public List<Integer> sqForumIdList;
  public List<Integer> forumIdList;

  /**
   * The two lists are shared with info, not copied.
   */
  public void cloneUserInfo(UserInfo info) {
    uid = info.getUid();
    phone = info.getPhone();
    nickName = info.getNickName();
    headImg = info.getHeadImg();
    hasSetPaypassword = info.getHasSetPaypassword();
    sqForumIdList = info.getSqForumIdList();
    forumIdList = info.getForumIdList();
  }
}
