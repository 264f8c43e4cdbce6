/*
 * An event holding an integer code fixed at construction.
 */
package com.evmetro.znj.util;

public class EventBean<T> {
  private final int code;
  private T data;

  public EventBean(int code) {
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
