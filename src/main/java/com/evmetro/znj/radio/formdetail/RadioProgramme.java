package com.evmetro.znj.radio.formdetail;

import java.io.Serializable;

/** One programme of the list RadioFormDetailFragment plays. */
public class RadioProgramme implements Serializable {
  final int id;
  final String title;
  final String author;
  final String time;
  final String url;
  final String image;
  final String des;
  /** The host's uid, whom the reward entry rewards. */
  public int hostId;

  public RadioProgramme(int id, String title, String author, String time, String url, String image, String des) {
    this.id = id;
    this.title = title;
    this.author = author;
    this.time = time;
    this.url = url;
    this.image = image;
    this.des = des;
  }
}
