/*
 * A collected item: its id is sent when cancelling, and its row text is the name followed by the
 * yuan price.
 */
package com.evmetro.znj.mine.collect;

/** A collected goods item. */
public class CollectInfo {
  private int id;
  private String name;
  private String price;

  public int getId() {
    return id;
  }

  @Override
  public String toString() {
    return name + "  ¥" + price;
  }
}
