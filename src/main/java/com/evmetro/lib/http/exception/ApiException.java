package com.evmetro.lib.http.exception;

/**
 * An error with the server's code, or one of ExceptionEngine's codes for local failures.
 */
public class ApiException extends RuntimeException {
  private final int code;

  public ApiException(int code, String message) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
