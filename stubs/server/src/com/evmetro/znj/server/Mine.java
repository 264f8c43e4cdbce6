package com.evmetro.znj.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The "mine" area: personal pages (profile fields, tags, follows and fans, shields), tag
 * applications, food-stamp rewards, collections (the goods collected), red envelopes, vouchers (of
 * the coupon goods paid for) and invitations. Every account is a member; its data is made when
 * first asked for, with a few seeded envelopes (some expired).
 */
public class Mine {
  private static final List<String> EDITABLE = Arrays.asList("userName", "gender", "birthday", "mobile",
      "motto", "interest", "education", "income", "job", "marriage", "hasCar");

  /** One member's data. */
  static class Profile {
    final Account account;
    final Map<String, String> fields = new LinkedHashMap<>();
    final List<String> tags = new ArrayList<>(Arrays.asList("Foodie", "Traveller", "Runner", "Reader"));
    final Set<Integer> following = new HashSet<>();
    final Set<Integer> shielded = new HashSet<>();
    final List<Map<String, Object>> envelopes = new ArrayList<>();
    int foodStamps = 100;
    boolean tagApplied;

    Profile(Account account) {
      this.account = account;
      String[] envelopeNames = {"New user gift", "Weekend treat", "Spring festival", "Lantern festival"};
      for (int i = 0; i < envelopeNames.length; i++) {
        boolean expired = i >= 2;
        envelopes.add(item("id", i + 1, "name", envelopeNames[i], "amount", (10 - i) + ".00",
            "endTime", expired ? "2020-02-0" + i : "2099-12-3" + i, "expired", expired));
      }
    }
  }

  private final Map<Integer, Profile> profiles = new HashMap<>();
  private Accounts accounts;

  Mine register(StubServer server) {
    accounts = server.accounts;
    server.route("mine/profile", r -> {
      Profile me = profile(r.user());
      String uid = r.opt("uid");
      return toJson(uid == null ? me : member(Integer.parseInt(uid)), me);
    });
    server.route("mine/updateProfile", r -> {
      Profile me = profile(r.user());
      String field = r.get("field");
      if (!EDITABLE.contains(field)) {
        throw new ApiError(ApiError.BAD_REQUEST, "not editable: " + field);
      }
      String value = r.get("value");
      if (field.equals("userName")) {
        me.account.nickName = value;
      } else {
        me.fields.put(field, value);
      }
      return value;
    });
    server.route("mine/follow", r -> {
      Profile me = profile(r.user());
      Profile other = member(r.getInt("uid"));
      if (!me.following.remove(other.account.uid)) {
        me.following.add(other.account.uid);
      }
      return item("followed", me.following.contains(other.account.uid), "fansCount", fansCount(other.account.uid));
    });
    server.route("mine/shield", r -> {
      Profile me = profile(r.user());
      int uid = member(r.getInt("uid")).account.uid;
      if (r.getInt("shield") == 1) {
        me.shielded.add(uid);
      } else {
        me.shielded.remove(uid);
      }
      return me.shielded.contains(uid);
    });
    server.route("mine/applyTag", r -> {
      Profile me = profile(r.user());
      if (me.tagApplied) {
        throw new ApiError(ApiError.BAD_REQUEST, "already applied");
      }
      me.tagApplied = true;
      return true;
    });
    server.route("mine/reward", r -> {
      Profile me = profile(r.user());
      Profile other = member(r.getInt("uid"));
      int amount = r.getInt("amount");
      if (amount <= 0 || amount > me.foodStamps) {
        throw new ApiError(ApiError.BAD_REQUEST, "not enough food stamps");
      }
      me.foodStamps -= amount;
      other.foodStamps += amount;
      return me.foodStamps;
    });
    server.route("mine/collections", r -> server.shopping.collected(r.user()));
    server.route("mine/cancelCollect", r -> {
      server.shopping.uncollect(r.user(), Arrays.asList(r.get("ids").split(",")));
      return server.shopping.collected(r.user());
    });
    server.route("mine/redEnvelopes", r -> {
      boolean expired = "1".equals(r.get("expired"));
      List<Map<String, Object>> list = new ArrayList<>();
      for (Map<String, Object> envelope : profile(r.user()).envelopes) {
        if (envelope.get("expired").equals(expired)) {
          list.add(envelope);
        }
      }
      return list;
    });
    server.route("mine/vouchers", r -> server.orders.vouchers(r.user()));
    server.route("mine/invites", r -> {
      Profile me = profile(r.user());
      List<Map<String, Object>> records = new ArrayList<>();
      for (Account invitee : accounts.all()) {
        if (me.account.phone.equals(invitee.inviterPhone)) {
          records.add(item("nickName", invitee.nickName, "phone", invitee.phone));
        }
      }
      return item("link", "page/invite?inviter=" + me.account.phone, "nickName", me.account.nickName,
          "level", level(me), "records", records);
    });
    return this;
  }

  Profile profile(Account account) {
    return profiles.computeIfAbsent(account.uid, uid -> new Profile(account));
  }

  public synchronized int fansCount(int uid) {
    int count = 0;
    for (Profile p : profiles.values()) {
      count += p.following.contains(uid) ? 1 : 0;
    }
    return count;
  }

  public synchronized String field(Account account, String field) {
    return field.equals("userName") ? account.nickName : profile(account).fields.get(field);
  }

  public synchronized int foodStamps(Account account) {
    return profile(account).foodStamps;
  }

  public synchronized boolean tagApplied(Account account) {
    return profile(account).tagApplied;
  }

  private Profile member(int uid) {
    return profile(accounts.all().stream().filter(a -> a.uid == uid).findFirst()
        .orElseThrow(() -> new ApiError(ApiError.NOT_FOUND, "no such user")));
  }

  /** One level per 100 food stamps held, from level 1. */
  private static int level(Profile p) {
    return 1 + p.foodStamps / 100;
  }

  private Map<String, Object> toJson(Profile p, Profile viewer) {
    Map<String, Object> json = new LinkedHashMap<>();
    Map<String, String> fields = new LinkedHashMap<>(p.fields);
    fields.put("userName", p.account.nickName);
    json.put("fields", fields);
    json.put("nickName", p.account.nickName);
    json.put("headImg", p.account.headImg);
    json.put("level", level(p));
    json.put("tags", p.tags);
    json.put("followCount", p.following.size());
    json.put("fansCount", fansCount(p.account.uid));
    json.put("followed", viewer.following.contains(p.account.uid));
    json.put("shielded", viewer.shielded.contains(p.account.uid));
    json.put("foodStamps", p.foodStamps);
    return json;
  }

  private static Map<String, Object> item(Object... kv) {
    Map<String, Object> map = new LinkedHashMap<>();
    for (int i = 0; i < kv.length; i += 2) {
      map.put((String) kv[i], kv[i + 1]);
    }
    return map;
  }
}
