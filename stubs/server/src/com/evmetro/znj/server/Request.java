package com.evmetro.znj.server;

import java.util.Map;

/** One call: its parameters (query and form) and the account of its session cookie, if any. */
class Request {
  final Map<String, String> params;
  final Account user;
  /** Set by a handler to start a session for this account. */
  Account login;

  Request(Map<String, String> params, Account user) {
    this.params = params;
    this.user = user;
  }

  String get(String name) {
    String value = params.get(name);
    if (value == null) {
      throw new ApiError(ApiError.BAD_REQUEST, "missing " + name);
    }
    return value;
  }

  String opt(String name) {
    return params.get(name);
  }

  int getInt(String name) {
    return Integer.parseInt(get(name));
  }

  Account user() {
    if (user == null) {
      throw new ApiError(ApiError.NOT_LOGGED_IN, "not logged in");
    }
    return user;
  }
}
