package com.evmetro.lib.http;

/**
 * The server's envelope: a code (0 means success), a message and the data.
 */
public class JsonCallback<T> {
  public static final int SUCCESS = 0;

  private int code;
  private String msg;
  private T data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public T getData() {
    return data;
  }

  public boolean isSuccess() {
    return code == SUCCESS;
  }
}
