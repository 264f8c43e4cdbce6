package com.evmetro.znj.main.ui.fragment;

import com.evmetro.znj.radio.formdetail.RadioProgramme;

import java.util.ArrayList;

/** An entry of the local-life tab; url is its page or media, where it has one. */
public class LocalLifeEntry {
  public String kind;
  public int id;
  public String title;
  public String url;
  public ArrayList<RadioProgramme> programmes;
}
