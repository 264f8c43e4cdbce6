package com.evmetro.znj.radio.comment;

/** A comment as the server lists it. */
public class RadioComment {
  private String nickName;
  private String content;
  private int voiceSeconds;

  public String getNickName() {
    return nickName;
  }

  public String getContent() {
    return content;
  }

  public int getVoiceSeconds() {
    return voiceSeconds;
  }
}
