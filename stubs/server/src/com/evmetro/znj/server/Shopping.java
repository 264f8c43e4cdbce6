package com.evmetro.znj.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Goods and shops (seeded), and per user: the cart, collected goods, snap-up reminders, obtained
 * coupons and travellers (visitors).
 */
public class Shopping {
  private final Map<Integer, Map<String, Object>> shops = new LinkedHashMap<>();
  private final Map<Integer, Map<String, Object>> goods = new LinkedHashMap<>();
  private final Map<Integer, Map<String, Object>> coupons = new LinkedHashMap<>();
  /** Per user id: goods id to count. */
  private final Map<Integer, Map<Integer, Integer>> carts = new HashMap<>();
  private final Map<Integer, Set<Integer>> collects = new HashMap<>();
  private final Map<Integer, Set<Integer>> reminds = new HashMap<>();
  private final Map<Integer, Set<Integer>> obtained = new HashMap<>();
  private final Map<Integer, List<Map<String, Object>>> visitors = new HashMap<>();

  public Shopping() {
    shop(1, "Fresh Farm", "Vegetables and fruit from our own farms.", "12 Zhongshan Road, Nanjing", "02584561234");
    shop(2, "Happy Travel", "Tickets to the parks of the city.", "8 Hunan Road, Nanjing", "02587654321");
    goods(101, 1, "Organic apples", "12.50", "15.00", 40, 120, false, 0, "500g", "1kg");
    goods(102, 1, "Strawberries", "30.00", "45.00", 10, 300, false, 2 * 24 * 3600 * 1000L, "250g");
    goods(103, 2, "Zoo ticket", "80.00", "100.00", 500, 60, true, 0, "Adult", "Child");
    coupon(201, 101, "5", "Orders over 50", "Fresh Farm coupon");
    coupon(202, 101, "10", "Orders over 100", "Fresh Farm coupon");
    coupon(203, 103, "20", "Any order", "Happy Travel coupon");
  }

  void register(StubServer server) {
    server.route("goods/detail", r -> detail(goods(r.getInt("id")), r.user));
    server.route("goods/collect", r -> toggle(collects, r.user(), (Integer) goods(r.getInt("goodsId")).get("id")));
    server.route("goods/snapUpRemind", r -> toggle(reminds, r.user(), (Integer) goods(r.getInt("goodsId")).get("id")));
    server.route("cart/add", r -> {
      int id = (Integer) goods(r.getInt("goodsId")).get("id");
      int count = r.getInt("count");
      if (count < 1) {
        throw new ApiError(ApiError.BAD_REQUEST, "count must be at least 1");
      }
      return cart(r.user()).merge(id, count, Integer::sum);
    });
    server.route("cart/list", r -> {
      List<Object> list = new ArrayList<>();
      cart(r.user()).forEach((id, count) -> {
        Map<String, Object> item = new LinkedHashMap<>(goods.get(id));
        item.put("count", count);
        list.add(item);
      });
      return list;
    });
    server.route("goods/coupons", r -> {
      int id = (Integer) goods(r.getInt("goodsId")).get("id");
      List<Object> list = new ArrayList<>();
      for (Map<String, Object> coupon : coupons.values()) {
        if (coupon.get("goodsId").equals(id)) {
          Map<String, Object> item = new LinkedHashMap<>(coupon);
          item.put("obtained", r.user != null && set(obtained, r.user).contains(coupon.get("id")));
          list.add(item);
        }
      }
      return list;
    });
    server.route("coupon/obtain", r -> {
      Map<String, Object> coupon = coupons.get(r.getInt("couponId"));
      if (coupon == null) {
        throw new ApiError(ApiError.NOT_FOUND, "no such coupon");
      }
      if (!set(obtained, r.user()).add((Integer) coupon.get("id"))) {
        throw new ApiError(ApiError.BAD_REQUEST, "coupon already obtained");
      }
      return true;
    });
    server.route("visitor/list", r -> visitors.getOrDefault(r.user().uid, new ArrayList<>()));
    server.route("shop/info", r -> {
      Map<String, Object> shop = shops.get(r.getInt("id"));
      if (shop == null) {
        throw new ApiError(ApiError.NOT_FOUND, "no such shop");
      }
      Map<String, Object> info = new LinkedHashMap<>(shop);
      List<Map<String, Object>> sold = ofShop((Integer) shop.get("id"));
      info.put("goodsNum", sold.size());
      info.put("salesNum", sold.stream().mapToInt(g -> (Integer) g.get("sales")).sum());
      return info;
    });
    server.route("shop/goods", r -> {
      List<Map<String, Object>> list = ofShop(r.getInt("shopId"));
      String order = r.opt("order");
      if ("price".equals(order)) {
        list.sort(Comparator.comparing(g -> new java.math.BigDecimal((String) g.get("price"))));
      } else if ("sales".equals(order)) {
        list.sort(Comparator.comparing(g -> -(Integer) g.get("sales")));
      }
      return list;
    });
  }

  /** A traveller of the account, as the visitor screens save it. */
  public synchronized void addVisitor(Account account, String name) {
    Map<String, Object> visitor = new LinkedHashMap<>();
    List<Map<String, Object>> list = visitors.computeIfAbsent(account.uid, k -> new ArrayList<>());
    visitor.put("id", list.size() + 1);
    visitor.put("name", name);
    list.add(visitor);
  }

  private Map<String, Object> detail(Map<String, Object> item, Account user) {
    Map<String, Object> detail = new LinkedHashMap<>(item);
    Map<String, Object> shop = shops.get(item.get("shopId"));
    detail.put("shopName", shop.get("name"));
    detail.put("collected", user != null && set(collects, user).contains(item.get("id")));
    detail.put("remind", user != null && set(reminds, user).contains(item.get("id")));
    return detail;
  }

  private Map<String, Object> goods(int id) {
    Map<String, Object> item = goods.get(id);
    if (item == null) {
      throw new ApiError(ApiError.NOT_FOUND, "no such goods");
    }
    return item;
  }

  private List<Map<String, Object>> ofShop(int shopId) {
    List<Map<String, Object>> list = new ArrayList<>();
    for (Map<String, Object> item : goods.values()) {
      if (item.get("shopId").equals(shopId)) {
        list.add(item);
      }
    }
    return list;
  }

  private Map<Integer, Integer> cart(Account user) {
    return carts.computeIfAbsent(user.uid, k -> new LinkedHashMap<>());
  }

  private static Set<Integer> set(Map<Integer, Set<Integer>> sets, Account user) {
    return sets.computeIfAbsent(user.uid, k -> new LinkedHashSet<>());
  }

  /** Adds the id to the user's set, or removes it if there: whether it is there now. */
  private static boolean toggle(Map<Integer, Set<Integer>> sets, Account user, int id) {
    Set<Integer> set = set(sets, user);
    return set.remove(id) ? false : set.add(id);
  }

  private void shop(int id, String name, String intro, String address, String tel) {
    Map<String, Object> shop = new LinkedHashMap<>();
    shop.put("id", id);
    shop.put("name", name);
    shop.put("intro", intro);
    shop.put("address", address);
    shop.put("tel", tel);
    shops.put(id, shop);
  }

  private void goods(int id, int shopId, String name, String price, String originalPrice, int stock, int sales,
                     boolean ticket, long snapUpMillis, String... standards) {
    Map<String, Object> item = new LinkedHashMap<>();
    item.put("id", id);
    item.put("shopId", shopId);
    item.put("name", name);
    item.put("price", price);
    item.put("originalPrice", originalPrice);
    item.put("desc", name + " of " + shops.get(shopId).get("name"));
    item.put("stock", stock);
    item.put("sales", sales);
    item.put("ticket", ticket);
    item.put("snapUpEnd", snapUpMillis == 0 ? 0 : System.currentTimeMillis() + snapUpMillis);
    item.put("zoneId", shopId);
    item.put("zoneName", ticket ? "Travel" : "Fresh food");
    item.put("standards", Arrays.asList(standards));
    goods.put(id, item);
  }

  private void coupon(int id, int goodsId, String denomination, String condition, String desc) {
    Map<String, Object> coupon = new LinkedHashMap<>();
    coupon.put("id", id);
    coupon.put("goodsId", goodsId);
    coupon.put("denomination", denomination);
    coupon.put("condition", condition);
    coupon.put("desc", desc);
    coupon.put("expiry", "2027-12-31");
    coupons.put(id, coupon);
  }
}
