package com.evmetro.znj.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings calls: unregistering an account (with its "usersCancel" SMS code), real-name
 * authentication against a small citizen registry, and each user's visitors (travellers).
 */
public class Settings {
  static final int AUTH_NAME_MISMATCH = 11001;
  static final int AUTH_BAD_ID = 11002;
  static final int AUTH_TOO_MANY_TRIES = 11003;
  /** Failed authentications an account may make before it is refused. */
  static final int AUTH_MAX_FAILURES = 3;
  private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
  private static final String ID_CHECKS = "10X98765432";

  private final Accounts accounts;
  /** The registry the names are checked against: ID number to name. */
  private final Map<String, String> citizens = new HashMap<>();
  private final Map<Integer, Integer> authFailures = new HashMap<>();
  private final Map<Integer, Map<String, Object>> auths = new HashMap<>();
  private final Map<Integer, List<Map<String, Object>>> visitors = new HashMap<>();
  private int nextVisitorId = 1;

  public Settings(Accounts accounts) {
    this.accounts = accounts;
    citizens.put("320102199003070017", "Zhang San");
    citizens.put("320102198511200020", "Li Si");
  }

  void register(StubServer server) {
    server.route("user/unregister", r -> {
      Account user = r.user();
      accounts.useCode(user.phone, "usersCancel", r.get("vcode"));
      accounts.remove(user);
      server.endSessions(user);
      visitors.remove(user.uid);
      auths.remove(user.uid);
      return true;
    });
    server.route("user/realNameAuth", this::authenticate);
    server.route("visitor/save", r -> addVisitor(r.user().uid, r.get("name"), r.get("mobile"), r.get("idNumber"),
        Boolean.parseBoolean(r.get("self"))));
    server.route("visitor/list", r -> visitors(r.user().uid));
  }

  /** Saves a visitor (traveller) of the user; a new "self" one takes the flag from the others. */
  public synchronized Map<String, Object> addVisitor(int uid, String name, String mobile, String idNumber, boolean self) {
    List<Map<String, Object>> list = visitors.computeIfAbsent(uid, key -> new ArrayList<>());
    if (self) {
      list.forEach(v -> v.put("self", false));
    }
    Map<String, Object> visitor = new LinkedHashMap<>();
    visitor.put("id", nextVisitorId++);
    visitor.put("name", name);
    visitor.put("mobile", mobile);
    visitor.put("idNumber", idNumber);
    visitor.put("self", self);
    list.add(visitor);
    return visitor;
  }

  /** The visitors saved by a user, in the order saved. */
  public synchronized List<Map<String, Object>> visitors(int uid) {
    return visitors.getOrDefault(uid, new ArrayList<>());
  }

  private Object authenticate(Request r) {
    Account user = r.user();
    int failures = authFailures.getOrDefault(user.uid, 0);
    if (failures >= AUTH_MAX_FAILURES) {
      throw new ApiError(AUTH_TOO_MANY_TRIES, "too many tries");
    }
    String name = r.get("name").trim();
    String id = r.get("idNumber").trim().toUpperCase();
    int code = !validId(id) ? AUTH_BAD_ID : !name.equals(citizens.get(id)) ? AUTH_NAME_MISMATCH : 0;
    if (code != 0) {
      authFailures.put(user.uid, failures + 1);
      throw new ApiError(code, code == AUTH_BAD_ID ? "bad ID number" : "name and ID number do not match");
    }
    Map<String, Object> auth = new LinkedHashMap<>();
    auth.put("name", name);
    auth.put("idNumber", id);
    auth.put("date", LocalDate.now().toString());
    auth.put("first", !auths.containsKey(user.uid));
    auths.put(user.uid, auth);
    return auth;
  }

  /** 17 digits and the ISO 7064 MOD 11-2 check character of the Chinese resident ID. */
  static boolean validId(String id) {
    if (!id.matches("\\d{17}[0-9X]")) {
      return false;
    }
    int sum = 0;
    for (int i = 0; i < 17; i++) {
      sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
    }
    return ID_CHECKS.charAt(sum % 11) == id.charAt(17);
  }
}
