package com.evmetro.znj.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Accounts, SMS codes, logins, registration, carrier tokens and password reset.
 */
public class Accounts {
  private static final String CARRIER_SALT = "njgdmm";
  private final List<Account> accounts = new ArrayList<>();
  /** The last code sent to each phone for each type ("phone/type"). */
  private final Map<String, String> codes = new HashMap<>();
  /** Phones bound to several accounts whose login code was checked: their next password login passes. */
  private final Set<String> confirmedPhones = new HashSet<>();
  /** Phones invited before they registered, with their inviter's phone. */
  private final Map<String, String> invitations = new HashMap<>();
  private final SecureRandom random = new SecureRandom();
  /** The last uid given: it only goes up, so no removed account's uid is given again. */
  private int lastUid = 10000;

  void register(StubServer server) {
    server.route("vcode/obtain", r -> {
      String phone = r.get("mobile");
      send(phone, r.get("type"));
      Map<String, Object> state = new LinkedHashMap<>();
      state.put("newUser", byPhone(phone).isEmpty());
      return state;
    });
    server.route("vcode/check", r -> {
      String phone = r.get("mobile");
      String type = r.get("type");
      if (!check(phone, type, r.get("vcode"))) {
        throw new ApiError(ApiError.WRONG_CODE, "wrong code");
      }
      if ("login".equals(type)) {
        confirmedPhones.add(phone);
      }
      return true;
    });
    server.route("user/login", this::login);
    server.route("user/info", r -> r.user().toJson());
    server.route("user/queryPhone", r -> {
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("mobile", phoneOfCarrierToken(r.get("token")));
      return info;
    });
    server.route("user/queryInviter", r -> {
      String inviter = invitations.get(r.get("mobile"));
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("hasInvitation", inviter != null);
      info.put("inviterPhone", inviter);
      return info;
    });
    server.route("user/register", r -> {
      String phone = r.get("mobile");
      if (!byPhone(phone).isEmpty()) {
        throw new ApiError(ApiError.BAD_REQUEST, "phone already registered");
      }
      consume(phone, "register", r.get("vcode"));
      Account account = create(phone, r.get("password"));
      String inviter = r.opt("inviterPhone");
      account.inviterPhone = inviter == null || inviter.isEmpty() ? invitations.get(phone) : inviter;
      return true;
    });
    server.route("user/retrievePwd", r -> {
      String phone = r.get("mobile");
      if (byPhone(phone).isEmpty()) {
        throw new ApiError(ApiError.NOT_FOUND, "no account for this phone");
      }
      send(phone, "findPwd");
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("mobile", phone);
      return info;
    });
    server.route("user/resetPwd", r -> {
      String phone = r.get("mobile");
      if (r.get("password").isEmpty()) {
        throw new ApiError(ApiError.BAD_REQUEST, "the new password is empty");
      }
      consume(phone, "findPwd", r.get("vcode"));
      for (Account account : byPhone(phone)) {
        account.password = r.get("password");
      }
      return true;
    });
  }

  private Object login(Request r) {
    String phone = r.get("loginname");
    List<Account> bound = byPhone(phone);
    Account account;
    switch (r.get("logintype")) {
      case "1":
        account = bound.stream().filter(a -> r.get("password").equals(a.password)).findFirst()
            .orElseThrow(() -> new ApiError(ApiError.BAD_REQUEST, "wrong phone or password"));
        if (bound.size() > 1 && !confirmedPhones.remove(phone)) {
          throw new ApiError(ApiError.MULTIPLE_ACCOUNTS, "this phone is bound to several accounts");
        }
        break;
      case "2":
        consume(phone, "login", r.get("vcode"));
        account = bound.isEmpty() ? create(phone, null) : bound.get(0);
        if (bound.isEmpty() && r.opt("invitationCode") != null) {
          account.inviterPhone = r.opt("invitationCode");
        }
        break;
      case "chuangLan":
        if (!encryption(phone).toUpperCase().equals(r.get("token"))) {
          throw new ApiError(ApiError.BAD_REQUEST, "bad carrier token");
        }
        account = bound.isEmpty() ? create(phone, null) : bound.get(0);
        break;
      default:
        throw new ApiError(ApiError.BAD_REQUEST, "unknown login type");
    }
    r.login = account;
    return true;
  }

  /** A new account for the phone. */
  public synchronized Account create(String phone, String password) {
    Account account = new Account(++lastUid, phone, password);
    accounts.add(account);
    return account;
  }

  /** Every account, in the order made. */
  public synchronized List<Account> all() {
    return new ArrayList<>(accounts);
  }

  public synchronized List<Account> byPhone(String phone) {
    List<Account> bound = new ArrayList<>();
    for (Account account : accounts) {
      if (account.phone.equals(phone)) {
        bound.add(account);
      }
    }
    return bound;
  }

  /** Records that an existing user invited this phone before it registered. */
  public synchronized void invite(String phone, String inviterPhone) {
    invitations.put(phone, inviterPhone);
  }

  /** The last code sent to the phone for the type, as the user reads it from the SMS. */
  public synchronized String lastCode(String phone, String type) {
    return codes.get(phone + "/" + normalize(type));
  }

  private void send(String phone, String type) {
    String code = String.format("%06d", random.nextInt(1000000));
    codes.put(phone + "/" + normalize(type), code);
    System.out.println("SMS to " + phone + " [" + normalize(type) + "]: " + code);
  }

  /** Registration codes are sent as "sendcode" and checked as "register". */
  private static String normalize(String type) {
    return "sendcode".equals(type) ? "register" : type;
  }

  private boolean check(String phone, String type, String code) {
    return code.equals(codes.get(phone + "/" + normalize(type)));
  }

  private void consume(String phone, String type, String code) {
    if (!check(phone, type, code)) {
      throw new ApiError(ApiError.WRONG_CODE, "wrong code");
    }
    codes.remove(phone + "/" + normalize(type));
  }

  /** Checks and uses up the code last sent to the phone for the type, as a call that needs one does. */
  public synchronized void useCode(String phone, String type, String code) {
    consume(phone, type, code);
  }

  /** A carrier token is the phone in base64, a dot, and the phone's encryption. */
  private static String phoneOfCarrierToken(String token) {
    String[] parts = token.split("\\.", 2);
    String phone = new String(Base64.getDecoder().decode(parts[0]), StandardCharsets.UTF_8);
    if (parts.length < 2 || !encryption(phone).equals(parts[1])) {
      throw new ApiError(ApiError.BAD_REQUEST, "bad carrier token");
    }
    return phone;
  }

  /** The same encryption as the tools library's: hex MD5 of the text and its salt. */
  static String encryption(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest((text + CARRIER_SALT).getBytes(StandardCharsets.UTF_8));
      return String.format("%032x", new BigInteger(1, digest));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Removes an unregistered account: its phone can no longer log in to it. */
  public synchronized void remove(Account account) {
    accounts.remove(account);
  }
}
