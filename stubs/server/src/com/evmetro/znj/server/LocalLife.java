package com.evmetro.znj.server;

import java.math.BigDecimal;
import java.time.Clock;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local-life services: the daily sign-in (one per user and day, after one of the sign ads; its reward is
 * 0.10 for each day of the run of days signed in a row, at most seven), the sign-in home, and water
 * bills: the water company's accounts (seeded), the accounts users bind, their groups and the bills.
 */
public class LocalLife {
  static final int ALREADY_SIGNED = 3101;
  private static final BigDecimal NONE = new BigDecimal("0.00");
  /** Water account numbers the company knows: one with a bill due, one with nothing due, one out of service. */
  public static final String WATER_BILL_DUE = "3201000001";
  public static final String WATER_NOTHING_DUE = "3201000002";
  public static final String WATER_OUT_OF_SERVICE = "3201000003";

  private final List<Map<String, Object>> ads = new ArrayList<>();
  /** Each user's days of sign-in and the day's reward. */
  private final Map<Integer, Map<LocalDate, BigDecimal>> signDays = new HashMap<>();
  /** Tells the day; a test may set another. */
  public Clock clock = Clock.systemDefaultZone();
  /** The water company's records by account number: status, kind and amount due. */
  private final Map<String, Map<String, Object>> company = new HashMap<>();
  private final Map<Integer, Map<String, Object>> bound = new LinkedHashMap<>();
  private final Map<Integer, Map<String, Object>> groups = new LinkedHashMap<>();

  LocalLife() {
    ad("Fresh fruit delivered today");
    ad("Half price at the river cinema");
    ad("Metro card top-up week");
    water(WATER_BILL_DUE, "ready", "56.30");
    water(WATER_NOTHING_DUE, "none", "0.00");
    water(WATER_OUT_OF_SERVICE, "outOfService", "0.00");
  }

  private void ad(String title) {
    Map<String, Object> ad = new LinkedHashMap<>();
    ad.put("id", ads.size() + 1);
    ad.put("title", title);
    ad.put("url", "page/signAd?id=" + (ads.size() + 1));
    ads.add(ad);
  }

  private void water(String account, String status, String amount) {
    Map<String, Object> record = new LinkedHashMap<>();
    record.put("status", status);
    record.put("kind", "Residential water");
    record.put("amount", amount);
    company.put(account, record);
  }

  void register(StubServer server) {
    server.route("localLife/entries", r -> {
      List<Object> list = new ArrayList<>(List.of(entry("sign", 1, "Daily sign-in", null),
          entry("phoneRecharge", 1, "Phone recharge", null), entry("waterRecharge", 1, "Water recharge", null)));
      server.shopping.entries(list);
      server.forum.posts().forEach(p -> list.add(entry("forum", p.id, p.title, null)));
      server.radio.entries(list, server.base);
      return list;
    });
    server.route("sign/ads", r -> ads);
    server.route("sign/do", r -> {
      Account user = r.user();
      int adId = r.getInt("adId");
      if (adId < 1 || adId > ads.size()) {
        throw new ApiError(ApiError.NOT_FOUND, "no such ad");
      }
      Map<LocalDate, BigDecimal> days = signDays.computeIfAbsent(user.uid, k -> new HashMap<>());
      LocalDate today = LocalDate.now(clock);
      if (days.containsKey(today)) {
        throw new ApiError(ALREADY_SIGNED, "already signed in today");
      }
      days.put(today, new BigDecimal("0.10").multiply(BigDecimal.valueOf(Math.min(run(days, today), 7))));
      return days.size();
    });
    server.route("sign/home", r -> {
      Map<LocalDate, BigDecimal> days = signDays.getOrDefault(r.user().uid, new HashMap<>());
      LocalDate today = LocalDate.now(clock);
      LocalDate yesterday = today.minusDays(1);
      List<BigDecimal> rewards = new ArrayList<>();
      for (LocalDate day = today.minusDays(6); !day.isAfter(today); day = day.plusDays(1)) {
        if (days.containsKey(day)) {
          rewards.add(days.get(day));
        }
      }
      Map<String, Object> home = new LinkedHashMap<>();
      home.put("yesterdayRate", days.containsKey(yesterday) ? Math.min(run(days, yesterday), 7) : 0);
      home.put("yesterdayReward", days.getOrDefault(yesterday, NONE));
      home.put("totalReward", days.values().stream().reduce(NONE, BigDecimal::add));
      home.put("rewards", rewards);
      return home;
    });
    server.route("water/groups", r -> ofUser(groups, r.user()));
    server.route("water/addGroup", r -> {
      String name = r.get("name");
      if (name.isEmpty()) {
        throw new ApiError(ApiError.BAD_REQUEST, "a group needs a name");
      }
      Map<String, Object> group = new LinkedHashMap<>();
      group.put("id", groups.size() + 1);
      group.put("uid", r.user().uid);
      group.put("name", name);
      groups.put(groups.size() + 1, group);
      return group;
    });
    server.route("water/accounts", r -> ofUser(bound, r.user()));
    server.route("water/bind", r -> {
      Account user = r.user();
      String number = r.get("account");
      if (number.isEmpty()) {
        throw new ApiError(ApiError.BAD_REQUEST, "enter the account number");
      }
      Map<String, Object> group = r.opt("groupId") == null ? null : groups.get(r.getInt("groupId"));
      if (group != null && !group.get("uid").equals(user.uid)) {
        throw new ApiError(ApiError.NOT_FOUND, "no such group");
      }
      Map<String, Object> account = new LinkedHashMap<>();
      account.put("id", bound.size() + 1);
      account.put("uid", user.uid);
      account.put("account", number);
      account.put("groupName", group == null ? null : group.get("name"));
      bound.put(bound.size() + 1, account);
      return account;
    });
    server.route("water/bill", r -> {
      Map<String, Object> account = bound.get(r.getInt("id"));
      if (account == null || !account.get("uid").equals(r.user().uid)) {
        throw new ApiError(ApiError.NOT_FOUND, "no such bound account");
      }
      String number = (String) account.get("account");
      Map<String, Object> record = company.get(number);
      Map<String, Object> bill = new LinkedHashMap<>();
      bill.put("account", number);
      bill.put("company", "City Water Company");
      bill.put("status", record == null ? "noAccount" : record.get("status"));
      if (record != null) {
        bill.put("kind", record.get("kind"));
        bill.put("amount", record.get("amount"));
      }
      if ("outOfService".equals(bill.get("status"))) {
        bill.put("message", "out of service in this area for maintenance");
      }
      return bill;
    });
  }

  /** How many days in a row end with the day, counting the day itself. */
  private static int run(Map<LocalDate, BigDecimal> days, LocalDate day) {
    int run = 1;
    while (days.containsKey(day.minusDays(run))) {
      run++;
    }
    return run;
  }

  /** An entry of the local-life tab: its kind, id, title and page or media address (or null). */
  static Map<String, Object> entry(String kind, Object id, Object title, String url) {
    Map<String, Object> entry = new LinkedHashMap<>();
    entry.put("kind", kind);
    entry.put("id", id);
    entry.put("title", title);
    entry.put("url", url);
    return entry;
  }

  private static List<Map<String, Object>> ofUser(Map<Integer, Map<String, Object>> rows, Account user) {
    List<Map<String, Object>> own = new ArrayList<>();
    for (Map<String, Object> row : rows.values()) {
      if (row.get("uid").equals(user.uid)) {
        own.add(row);
      }
    }
    return own;
  }
}
