package com.evmetro.znj.community.forum;

import java.util.List;

/**
 * A forum post as the server answers it, with its replies.
 */
public class ForumPost {
  public int id;
  int moduleId;
  String moduleName;
  public String title;
  String content;
  String userName;
  int userId;
  String date;
  int viewCount;
  int replyCount;
  String color;
  String videoUrl;
  int goodsId;
  String goodsName;
  List<ForumReply> replies;
}
