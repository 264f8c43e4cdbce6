package com.evmetro.znj.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A user of the app. */
public class Account {
  public final int uid;
  final String phone;
  public String password;
  String nickName;
  String headImg = "";
  int hasSetPaypassword;
  final List<Integer> sqForumIdList = new ArrayList<>();
  final List<Integer> forumIdList = new ArrayList<>();
  public String inviterPhone;

  Account(int uid, String phone, String password) {
    this.uid = uid;
    this.phone = phone;
    this.password = password;
    this.nickName = "user" + uid;
  }

  Map<String, Object> toJson() {
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("uid", uid);
    json.put("phone", phone);
    json.put("nickName", nickName);
    json.put("headImg", headImg);
    json.put("hasSetPaypassword", hasSetPaypassword);
    json.put("sqForumIdList", sqForumIdList);
    json.put("forumIdList", forumIdList);
    return json;
  }
}
