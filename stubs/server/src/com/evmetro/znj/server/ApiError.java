package com.evmetro.znj.server;

/** A refused request: the envelope carries this code and message. */
class ApiError extends RuntimeException {
  final int code;

  ApiError(int code, String message) {
    super(message);
    this.code = code;
  }

  static final int NOT_LOGGED_IN = 401;
  static final int BAD_REQUEST = 400;
  static final int NOT_FOUND = 404;
  static final int WRONG_CODE = 1101;
  static final int MULTIPLE_ACCOUNTS = 2017;
  static final int ALREADY_OBTAINED = 3001;
}
