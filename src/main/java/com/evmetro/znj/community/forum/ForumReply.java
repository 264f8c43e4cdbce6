package com.evmetro.znj.community.forum;

/**
 * A reply to a forum post; a null user name is an anonymous reply.
 */
public class ForumReply {
  String userName;
  String content;
}
