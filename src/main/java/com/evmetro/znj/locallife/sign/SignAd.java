package com.evmetro.znj.locallife.sign;

/** An ad shown before today's sign-in: its title and the page it links to (a server path). */
public class SignAd {
  int id;
  String title;
  String url;
}
