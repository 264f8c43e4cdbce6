package com.evmetro.znj.server;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Radio, live channel, short video and news: comments of each kind ("live", "fm", "video",
 * "news") on a target id (text, or a voice recording with its length in seconds), counted per target,
 * and the collect, recommend and praise toggles.
 */
public class Radio {
  /** A comment left on one target of one kind. */
  public static class Comment {
    final int id;
    public final String kind;
    public final int target;
    public final String content;
    public final boolean anonymous;
    public final int imgCount;
    final String nickName;
    public int voiceSeconds;
    public byte[] voice;

    Comment(int id, String kind, int target, Account user, String content, boolean anonymous, int imgCount) {
      this.id = id;
      this.kind = kind;
      this.target = target;
      this.content = content;
      this.anonymous = anonymous;
      this.imgCount = imgCount;
      this.nickName = anonymous ? "anonymous" : user.nickName;
    }

    Map<String, Object> toJson() {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("id", id);
      json.put("nickName", nickName);
      json.put("content", content);
      json.put("imgCount", imgCount);
      json.put("voiceSeconds", voiceSeconds);
      return json;
    }
  }

  public final List<Comment> comments = new ArrayList<>();
  /** For each "action/kind/target", the uids that turned the toggle on. */
  private final Map<String, Set<Integer>> toggles = new HashMap<>();

  void register(StubServer server) {
    server.route("radio/comment", r -> {
      Account user = r.user();
      int seconds = r.opt("voiceSeconds") == null ? 0 : r.getInt("voiceSeconds");
      String content = seconds > 0 ? "" : r.get("content").trim();
      if (content.isEmpty() && seconds < 1) {
        throw new ApiError(ApiError.BAD_REQUEST, "empty comment");
      }
      String kind = r.get("kind");
      int target = r.getInt("targetId");
      Comment comment = new Comment(comments.size() + 1, kind, target, user, content,
          "1".equals(r.opt("anonymous")), seconds > 0 ? 0 : r.getInt("imgCount"));
      if (seconds > 0) {
        comment.voiceSeconds = seconds;
        comment.voice = Base64.getDecoder().decode(r.get("voice"));
      }
      comments.add(comment);
      return state(false, count(kind, target));
    });
    server.route("radio/comments", r -> {
      List<Object> list = new ArrayList<>();
      for (Comment c : comments) {
        if (c.kind.equals(r.get("kind")) && c.target == r.getInt("targetId")) {
          list.add("1".equals(r.opt("newest")) ? 0 : list.size(), c.toJson());
        }
      }
      return list;
    });
    for (String action : new String[] {"collect", "recommend", "praise"}) {
      server.route("radio/" + action + "/state", r -> {
        Set<Integer> on = toggled(action, r);
        return state(r.user != null && on.contains(r.user.uid), on.size());
      });
      server.route("radio/" + action, r -> {
        int uid = r.user().uid;
        Set<Integer> on = toggled(action, r);
        boolean added = on.add(uid);
        if (!added) {
          on.remove(uid);
        }
        return state(added, on.size());
      });
    }
  }

  /** The account that hosts the programmes. */
  Account host;

  /** The programme lists, live channel, short video and news, their media and pages under base. */
  void entries(List<Object> list, String base) {
    list.add(programmes(1, "Morning drive", 8, base, "Traffic at eight", "City weather"));
    list.add(programmes(2, "Night jazz", 22, base, "Blue notes"));
    list.add(LocalLife.entry("live", 1, "City channel", base + "live/1.m3u8"));
    list.add(LocalLife.entry("video", 1, "Night market", base + "video/1.mp4"));
    list.add(LocalLife.entry("news", 1, "Line 5 opens", null));
    list.add(LocalLife.entry("news", 2, "Headlines", base + "page/news?id=2"));
  }

  /** The programmes of a list, half an hour each from the hour. */
  private Map<String, Object> programmes(int id, String title, int hour, String base, String... names) {
    List<Object> list = new ArrayList<>();
    for (String name : names) {
      int n = id * 10 + list.size() + 1;
      list.add(Map.of("id", n, "title", name, "url", base + "fm/" + n + ".mp3", "hostId", host.uid, "author", host.nickName,
          "time", String.format("%02d:%02d", hour, list.size() * 30), "des", name + ", on " + title + " with " + host.nickName));
    }
    Map<String, Object> entry = LocalLife.entry("fm", id, title, null);
    entry.put("programmes", list);
    return entry;
  }

  private Set<Integer> toggled(String action, Request r) {
    return toggles.computeIfAbsent(action + "/" + r.get("kind") + "/" + r.getInt("targetId"), k -> new HashSet<>());
  }

  public int count(String kind, int target) {
    int n = 0;
    for (Comment c : comments) {
      if (c.kind.equals(kind) && c.target == target) {
        n++;
      }
    }
    return n;
  }

  private static Map<String, Object> state(boolean on, int count) {
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("on", on);
    json.put("count", count);
    return json;
  }
}
