package com.evmetro.znj.server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Forum modules, their followers, posts (listed per goods, newest first) and the replies to posts.
 */
public class Forum {
  /** The module that takes the posts about a goods. */
  static final int GOODS_MODULE = 2;
  private static final int TARGET_POST = 1;

  static class Module {
    final int id;
    final String name;
    final Set<Integer> followers = new HashSet<>();

    Module(int id, String name) {
      this.id = id;
      this.name = name;
    }
  }

  /** A post; public fields are read by the tests. */
  public static class Post {
    public final int id;
    final Module module;
    final Account author;
    public final String title;
    final String content;
    public final boolean anonymous;
    public final boolean top;
    public final String color;
    public final int imageCount;
    public final int goodsId;
    final String goodsName;
    final String videoUrl;
    final String date = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    int viewCount;
    public final List<Reply> replies = new ArrayList<>();

    Post(int id, Module module, Account author, Request r) {
      this.id = id;
      this.module = module;
      this.author = author;
      this.title = r.get("title");
      if (title.trim().isEmpty()) {
        throw new ApiError(ApiError.BAD_REQUEST, "the title is empty");
      }
      this.content = r.get("content");
      this.anonymous = "1".equals(r.opt("anonymous"));
      this.top = "1".equals(r.opt("top"));
      this.color = r.opt("color");
      this.imageCount = r.getInt("imageCount");
      this.goodsId = r.opt("goodsId") == null ? 0 : r.getInt("goodsId");
      this.goodsName = r.opt("goodsName");
      this.videoUrl = r.opt("videoUrl");
    }
  }

  /** A reply to a post; public fields are read by the tests. */
  public static class Reply {
    final Account author;
    public final String content;
    public final boolean anonymous;
    public final int imageCount;

    Reply(Account author, String content, boolean anonymous, int imageCount) {
      this.author = author;
      this.content = content;
      this.anonymous = anonymous;
      this.imageCount = imageCount;
    }

    Map<String, Object> toJson() {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("userName", anonymous ? null : author.nickName);
      json.put("content", content);
      json.put("anonymous", anonymous);
      json.put("imageCount", imageCount);
      return json;
    }
  }

  private final Map<Integer, Module> modules = new LinkedHashMap<>();
  private final List<Post> posts = new ArrayList<>();

  public Forum() {
    modules.put(1, new Module(1, "Metro life"));
    modules.put(GOODS_MODULE, new Module(GOODS_MODULE, "Goods talk"));
  }

  void register(StubServer server) {
    server.route("forum/module", r -> toJson(module(r.getInt("moduleId")), r.user));
    server.route("forum/follow", r -> {
      Module module = module(r.getInt("moduleId"));
      int uid = r.user().uid;
      if (!module.followers.remove(uid)) {
        module.followers.add(uid);
      }
      return toJson(module, r.user);
    });
    server.route("forum/post", r -> {
      Account author = r.user();
      Module module = r.opt("goodsId") != null ? module(GOODS_MODULE) : module(r.getInt("moduleId"));
      Post post = new Post(posts.size() + 1, module, author, r);
      posts.add(post);
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("id", post.id);
      return json;
    });
    server.route("forum/list", r -> {
      List<Object> list = new ArrayList<>();
      for (Post post : posts) {
        if (post.goodsId == r.getInt("goodsId")) {
          list.add(0, toJson(post));
        }
      }
      return list;
    });
    server.route("forum/detail", r -> {
      Post post = post(r.getInt("id"));
      post.viewCount++;
      return toJson(post);
    });
    server.route("forum/comment", r -> {
      if (r.getInt("targetType") != TARGET_POST) {
        throw new ApiError(ApiError.BAD_REQUEST, "unknown target type");
      }
      Post post = post(r.getInt("targetId"));
      String content = r.get("content");
      int imageCount = r.getInt("imageCount");
      if (content.trim().isEmpty() && imageCount == 0) {
        throw new ApiError(ApiError.BAD_REQUEST, "the reply is empty");
      }
      Reply reply = new Reply(r.user(), content, "1".equals(r.get("anonymous")), imageCount);
      post.replies.add(reply);
      return reply.toJson();
    });
  }

  /** A post as a user would publish it: its module, title, and the video and goods it shows (or null). */
  public synchronized Post createPost(Account author, int moduleId, String title, String videoUrl,
                                     Integer goodsId, String goodsName) {
    Map<String, String> params = new LinkedHashMap<>();
    params.put("title", title);
    params.put("content", title);
    params.put("imageCount", "0");
    params.put("videoUrl", videoUrl);
    params.put("goodsId", goodsId == null ? null : String.valueOf(goodsId));
    params.put("goodsName", goodsName);
    Post post = new Post(posts.size() + 1, module(moduleId), author, new Request(params, author));
    posts.add(post);
    return post;
  }

  public synchronized List<Post> posts() {
    return new ArrayList<>(posts);
  }

  public synchronized boolean follows(int moduleId, Account account) {
    return module(moduleId).followers.contains(account.uid);
  }

  private Module module(int id) {
    Module module = modules.get(id);
    if (module == null) {
      throw new ApiError(ApiError.NOT_FOUND, "no such module");
    }
    return module;
  }

  private Post post(int id) {
    if (id < 1 || id > posts.size()) {
      throw new ApiError(ApiError.NOT_FOUND, "no such post");
    }
    return posts.get(id - 1);
  }

  private Map<String, Object> toJson(Module module, Account user) {
    String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    int subjects = 0;
    int replies = 0;
    int todayPosts = 0;
    for (Post post : posts) {
      if (post.module == module) {
        subjects++;
        replies += post.replies.size();
        todayPosts += post.date.startsWith(today) ? 1 : 0;
      }
    }
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("id", module.id);
    json.put("name", module.name);
    json.put("subjectNum", subjects);
    json.put("replyNum", replies);
    json.put("todayPostNum", todayPosts);
    json.put("followed", user != null && module.followers.contains(user.uid));
    return json;
  }

  private static Map<String, Object> toJson(Post post) {
    Map<String, Object> json = new LinkedHashMap<>();
    json.put("id", post.id);
    json.put("moduleId", post.module.id);
    json.put("moduleName", post.module.name);
    json.put("title", post.title);
    json.put("content", post.content);
    json.put("userName", post.anonymous ? null : post.author.nickName);
    json.put("userId", post.author.uid);
    json.put("date", post.date);
    json.put("viewCount", post.viewCount);
    json.put("replyCount", post.replies.size());
    json.put("top", post.top);
    json.put("color", post.color);
    json.put("imageCount", post.imageCount);
    json.put("videoUrl", post.videoUrl);
    json.put("goodsId", post.goodsId);
    json.put("goodsName", post.goodsName);
    List<Object> replies = new ArrayList<>();
    for (Reply reply : post.replies) {
      replies.add(reply.toJson());
    }
    json.put("replies", replies);
    return json;
  }
}
