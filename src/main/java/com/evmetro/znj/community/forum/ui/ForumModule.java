package com.evmetro.znj.community.forum.ui;

/**
 * A forum module as the server answers it: its name, counts and whether the user follows it.
 */
public class ForumModule {
  String name;
  int subjectNum;
  int replyNum;
  int todayPostNum;
  boolean followed;
}
