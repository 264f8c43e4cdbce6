package com.evmetro.znj.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Goods, shops and coupons (seeded), and per user: the cart, collected goods, snap-up reminders,
 * obtained coupons.
 */
public class Shopping {
  private final Map<Object, Map<String, Object>> shops = new HashMap<>();
  private final Map<Object, Map<String, Object>> goods = new LinkedHashMap<>();
  private final Map<Object, Map<String, Object>> coupons = new LinkedHashMap<>();
  /** Per user id: goods id to count. */
  private final Map<Integer, Map<Object, Integer>> carts = new HashMap<>();
  private final Map<String, Set<Object>> marks = new HashMap<>();
  /** How often each keyword was searched: the most searched are the hot ones. */
  private final Map<String, Integer> searched = new LinkedHashMap<>(Map.of("apple", 3, "ticket", 2, "farm", 1));

  public Shopping() {
    add(shops, map("id", 1, "name", "Fresh Farm", "intro", "Fruit from our farms", "address", "12 Zhongshan Road, Nanjing", "tel", "02584561234", "payCode", "ZNJPAY-FRESH-FARM"));
    add(shops, map("id", 2, "name", "Happy Travel", "intro", "Park tickets", "address", "8 Hunan Road, Nanjing", "tel", "02587654321", "payCode", "ZNJPAY-HAPPY-TRAVEL"));
    add(goods, goods(101, 1, "Organic apples", "12.50", "15.00", 40, 120, false, 0, "500 g", "1 kg"));
    add(goods, goods(102, 1, "Strawberries", "30.00", "45.00", 10, 300, false, System.currentTimeMillis() + 2 * 86400000L, "250 g", "500 g"));
    add(goods, goods(103, 2, "Zoo ticket", "80.00", "100.00", 500, 60, true, 0, "Adult", "Child"));
    add(coupons, map("id", 201, "goodsId", 101, "denomination", "5", "condition", "Orders over 50", "expiry", "2027-12-31"));
    add(coupons, map("id", 202, "goodsId", 101, "denomination", "10", "condition", "Orders over 100", "expiry", "2027-12-31"));
    add(coupons, map("id", 203, "goodsId", 103, "denomination", "20", "condition", "Any order", "expiry", "2027-12-31"));
  }

  /** A goods with its shop's name. */
  public synchronized Map<String, Object> goods(int id) {
    Map<String, Object> item = map(found(goods, id));
    item.put("shopName", shops.get(item.get("shopId")).get("name"));
    return item;
  }

  /** The goods the user collected, in the order collected. */
  public synchronized List<Map<String, Object>> collected(Account user) {
    List<Map<String, Object>> list = new ArrayList<>();
    marks(user, "collect").forEach(id -> list.add(goods((Integer) id)));
    return list;
  }

  /** Cancels the user's collections of these goods ids. */
  synchronized void uncollect(Account user, List<String> ids) {
    marks(user, "collect").removeIf(id -> ids.contains(String.valueOf(id)));
  }

  /** Takes the goods out of the user's cart. */
  synchronized void uncart(Account user, Object goodsId) {
    carts.getOrDefault(user.uid, new HashMap<>()).remove(goodsId);
  }

  /** The goods zones, goods and shops as entries of the local-life tab. */
  synchronized void entries(List<Object> list) {
    Map<Object, Object> zones = new LinkedHashMap<>();
    goods.values().forEach(g -> zones.put(g.get("zoneId"), g.get("zoneName")));
    zones.forEach((id, name) -> list.add(LocalLife.entry("zone", id, name, null)));
    goods.values().forEach(g -> list.add(LocalLife.entry("goods", g.get("id"), g.get("name"), null)));
    shops.values().forEach(s -> list.add(LocalLife.entry("shop", s.get("id"), s.get("name"), null)));
  }

  void register(StubServer server) {
    server.route("goods/detail", r -> {
      Map<String, Object> item = goods(r.getInt("id"));
      item.put("collected", r.user != null && marks(r.user, "collect").contains(item.get("id")));
      item.put("remind", r.user != null && marks(r.user, "remind").contains(item.get("id")));
      return item;
    });
    server.route("goods/collect", r -> toggle(marks(r.user(), "collect"), found(goods, r.getInt("goodsId")).get("id")));
    server.route("goods/snapUpRemind", r -> toggle(marks(r.user(), "remind"), found(goods, r.getInt("goodsId")).get("id")));
    server.route("cart/add", r -> {
      Object id = found(goods, r.getInt("goodsId")).get("id");
      if (r.getInt("count") < 1) {
        throw new ApiError(ApiError.BAD_REQUEST, "count must be at least 1");
      }
      return carts.computeIfAbsent(r.user().uid, k -> new LinkedHashMap<>()).merge(id, r.getInt("count"), Integer::sum);
    });
    server.route("cart/list", r -> {
      List<Object> list = new ArrayList<>();
      carts.getOrDefault(r.user().uid, Map.of()).forEach((id, count) -> list.add(map(goods.get(id), "count", count)));
      return list;
    });
    server.route("goods/coupons", r -> {
      Object id = found(goods, r.getInt("goodsId")).get("id");
      List<Object> list = new ArrayList<>();
      coupons.values().stream().filter(c -> c.get("goodsId").equals(id)).forEach(c -> list.add(map(c, "obtained",
          r.user != null && marks(r.user, "coupon").contains(c.get("id")))));
      return list;
    });
    server.route("coupon/obtain", r -> {
      if (!marks(r.user(), "coupon").add(found(coupons, r.getInt("couponId")).get("id"))) {
        throw new ApiError(ApiError.ALREADY_OBTAINED, "coupon already obtained");
      }
      return true;
    });
    server.route("goods/zone", r -> having("zoneId", r.getInt("zoneId")));
    server.route("shop/byPayCode", r -> shops.values().stream().filter(s -> r.get("code").equals(s.get("payCode"))).findFirst()
        .orElseThrow(() -> new ApiError(ApiError.NOT_FOUND, "not the pay code of a shop: " + r.get("code"))));
    server.route("shop/info", r -> {
      Map<String, Object> shop = found(shops, r.getInt("id"));
      List<Map<String, Object>> sold = having("shopId", shop.get("id"));
      return map(shop, "goodsNum", sold.size(), "salesNum", sold.stream().mapToInt(g -> (Integer) g.get("sales")).sum());
    });
    server.route("shop/goods", r -> {
      List<Map<String, Object>> list = having("shopId", r.getInt("shopId"));
      if ("sales".equals(r.opt("order"))) {
        list.sort(Comparator.comparing(g -> -(Integer) g.get("sales")));
      }
      return list;
    });
    server.route("search/goods", r -> matching(goods, r, r.opt("shopId") == null ? null : r.getInt("shopId")));
    server.route("search/shops", r -> matching(shops, r, null));
    server.route("search/hot", r -> searched.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
        .limit(8).map(Map.Entry::getKey).toList());
  }

  /** The goods or shops (of the shop when given) whose names hold the keyword; the keyword is counted as searched. */
  private List<Map<String, Object>> matching(Map<Object, Map<String, Object>> all, Request r, Object shopId) {
    String keyword = r.get("keyword").trim().toLowerCase();
    if (keyword.isEmpty()) {
      throw new ApiError(ApiError.BAD_REQUEST, "enter a keyword");
    }
    searched.merge(keyword, 1, Integer::sum);
    return all.values().stream().filter(m -> ((String) m.get("name")).toLowerCase().contains(keyword)
        && (shopId == null || shopId.equals(m.get("shopId")))).toList();
  }

  private static Map<String, Object> found(Map<Object, Map<String, Object>> all, int id) {
    Map<String, Object> item = all.get(id);
    if (item == null) {
      throw new ApiError(ApiError.NOT_FOUND, "not found: " + id);
    }
    return item;
  }

  private List<Map<String, Object>> having(String key, Object value) {
    List<Map<String, Object>> list = new ArrayList<>();
    goods.values().stream().filter(g -> g.get(key).equals(value)).forEach(list::add);
    return list;
  }

  /** The user's set of ids of one kind: collected goods, reminders, obtained coupons. */
  private Set<Object> marks(Account user, String kind) {
    return marks.computeIfAbsent(user.uid + "/" + kind, k -> new LinkedHashSet<>());
  }

  /** Adds the id, or removes it if there: whether it is there now. */
  private static boolean toggle(Set<Object> set, Object id) {
    return !set.remove(id) && set.add(id);
  }

  private static Map<String, Object> goods(int id, int shopId, String name, String price, String originalPrice, int stock, int sales,
                                           boolean ticket, long snapUpEnd, String... standards) {
    return map("id", id, "shopId", shopId, "name", name, "price", price, "originalPrice", originalPrice,
        "desc", name + " in season", "stock", stock, "sales", sales, "ticket", ticket, "snapUpEnd", snapUpEnd,
        "zoneId", shopId, "zoneName", ticket ? "Travel" : "Fresh food", "freight", ticket ? "0.00" : "10.00", "standards", List.of(standards));
  }

  private static void add(Map<Object, Map<String, Object>> all, Map<String, Object> item) {
    all.put(item.get("id"), item);
  }

  /** A copy of the base with the pairs added. */
  private static Map<String, Object> map(Map<String, Object> base, Object... pairs) {
    Map<String, Object> map = new LinkedHashMap<>(base);
    for (int i = 0; i < pairs.length; i += 2) {
      map.put((String) pairs[i], pairs[i + 1]);
    }
    return map;
  }

  private static Map<String, Object> map(Object... pairs) {
    return map(Map.of(), pairs);
  }
}
