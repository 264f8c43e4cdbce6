package com.evmetro.znj.server;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Orders of goods (physical goods or coupon goods with voucher codes) or of a recharge or scan-code
 * payment, each waiting for payment until paid, and refunds of what the user paid back to the bank
 * card, confirmed by an SMS code.
 */
public class Orders {
  /** Status of an order not paid yet, of a physical goods order once paid, and of a coupon goods order once paid. */
  static final int WAIT_PAY = 0;
  static final int WAIT_DELIVERY = 1;
  static final int TO_USE = 2;
  static final int WAY_FREE = 1;
  static final int NORMAL_FEE = 200;
  static final int FREE_TIMES = 3;

  private final Accounts accounts;
  private final Shopping shopping;
  private final List<Order> orders = new ArrayList<>();
  /** Per uid: cents refunded so far and free refunds used. */
  private final Map<Integer, long[]> refunds = new HashMap<>();

  /** An order as the app reads it; amounts in cents. */
  public static class Order {
    public final int id;
    final int uid;
    final int goodsId;
    final String goodsName;
    final int shopId;
    final String shopName;
    final int price;
    public final int count;
    final boolean coupon;
    final int logisticsFee;
    public final List<String> vouchers = new ArrayList<>();
    final String payTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    String recipient;
    String phone;
    String address = "1 Zhongshan Road, Nanjing";
    String kind = "goods";
    /** What the payment said it paid for: the goods with their standard, or the kind of payment. */
    public String label;
    public boolean paid;

    Order(int id, int uid, Map<String, Object> goods, int count) {
      this.id = id;
      this.uid = uid;
      this.goodsId = (Integer) goods.get("id");
      this.goodsName = (String) goods.get("name");
      this.shopId = (Integer) goods.get("shopId");
      this.shopName = (String) goods.get("shopName");
      this.price = new BigDecimal((String) goods.get("price")).movePointRight(2).intValueExact();
      this.count = count;
      this.coupon = (Boolean) goods.get("ticket");
      this.logisticsFee = new BigDecimal((String) goods.getOrDefault("freight", "0")).movePointRight(2).intValueExact();
    }

    int amount() {
      return price * count + logisticsFee;
    }

    Map<String, Object> toJson() {
      Map<String, Object> json = new LinkedHashMap<>();
      json.put("id", id);
      json.put("orderNo", String.format("ZNJ%08d", id));
      json.put("goodsId", goodsId);
      json.put("goodsName", goodsName);
      json.put("shopId", shopId);
      json.put("shopName", shopName);
      json.put("price", price);
      json.put("count", count);
      json.put("logisticsFee", logisticsFee);
      json.put("amount", amount());
      json.put("coupon", coupon);
      json.put("vouchers", vouchers);
      json.put("kind", kind);
      json.put("label", label);
      json.put("status", !paid ? WAIT_PAY : coupon ? TO_USE : WAIT_DELIVERY);
      json.put("payTime", payTime);
      json.put("recipient", recipient);
      json.put("phone", phone);
      json.put("address", address);
      return json;
    }
  }

  Orders(StubServer server) {
    accounts = server.accounts;
    shopping = server.shopping;
    register(server);
  }

  void register(StubServer server) {
    server.route("order/detail", r -> own(r.user(), r.getInt("orderId")).toJson());
    server.route("order/create", r -> create(r).stream().map(Order::toJson).collect(Collectors.toList()));
    server.route("order/pay", r -> {
      for (String id : r.get("ids").split(",")) {
        Order order = own(r.user(), Integer.parseInt(id));
        for (int i = 0; order.coupon && !order.paid && i < order.count; i++) {
          order.vouchers.add(String.format("%04d%04d", order.id, i + 1));
        }
        order.paid = true;
        shopping.uncart(r.user(), order.goodsId);
      }
      return true;
    });
    server.route("refund/info", r -> {
      Account user = r.user();
      long[] done = refunds(user);
      Map<String, Object> info = new LinkedHashMap<>();
      info.put("maxAmount", paid(user) - done[0]);
      info.put("freeTimes", FREE_TIMES - done[1]);
      info.put("normalFee", NORMAL_FEE);
      info.put("bankCard", String.format("6222 **** **** %04d", user.uid % 10000));
      return info;
    });
    server.route("refund/apply", r -> {
      Account user = r.user();
      long amount = new BigDecimal(r.get("amount")).movePointRight(2).longValueExact();
      int way = r.getInt("way");
      long[] done = refunds(user);
      if (amount <= 0 || amount > paid(user) - done[0]) {
        throw new ApiError(ApiError.BAD_REQUEST, "amount out of range");
      }
      if (way == WAY_FREE && done[1] >= FREE_TIMES) {
        throw new ApiError(ApiError.BAD_REQUEST, "no free refund left");
      }
      accounts.useCode(user.phone, "refund", r.get("vcode"));
      done[0] += amount;
      if (way == WAY_FREE) {
        done[1]++;
      }
      return true;
    });
  }

  /**
   * New orders of the user waiting for payment: one for each "id:count" of the goods (a ticket is
   * coupon goods), or without goods one of the kind, amount (yuan) and label.
   */
  private synchronized List<Order> create(Request r) {
    Account user = r.user();
    String goods = r.opt("goods");
    List<Order> made = new ArrayList<>();
    for (String line : goods == null ? new String[0] : goods.split(",")) {
      String[] idCount = line.split(":");
      made.add(new Order(orders.size() + made.size() + 1, user.uid, shopping.goods(Integer.parseInt(idCount[0])), Integer.parseInt(idCount[1])));
    }
    if (goods == null) {
      String label = r.get("label");
      made.add(new Order(orders.size() + 1, user.uid, Map.of("id", 0, "name", label, "shopId", 0, "shopName", label,
          "price", r.get("amount"), "ticket", false), 1));
      made.get(0).kind = r.get("kind");
    }
    for (Order order : made) {
      if (order.price * order.count <= 0) {
        throw new ApiError(ApiError.BAD_REQUEST, "nothing to pay");
      }
      order.recipient = user.nickName;
      order.phone = user.phone;
      order.label = r.opt("label");
    }
    orders.addAll(made);
    return made;
  }

  /** The user's orders. */
  public synchronized List<Order> of(Account user) {
    List<Order> own = new ArrayList<>();
    for (Order order : orders) {
      if (order.uid == user.uid) {
        own.add(order);
      }
    }
    return own;
  }

  /** The voucher codes of the user's coupon goods, each valid for a year from payment. */
  public synchronized List<Map<String, Object>> vouchers(Account user) {
    String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 365L * 86400000L));
    List<Map<String, Object>> list = new ArrayList<>();
    for (Order order : of(user)) {
      for (String code : order.vouchers) {
        Map<String, Object> voucher = new LinkedHashMap<>();
        voucher.put("code", code);
        voucher.put("goodsName", order.goodsName);
        voucher.put("endTime", end);
        list.add(voucher);
      }
    }
    return list;
  }

  private long paid(Account user) {
    return of(user).stream().filter(o -> o.paid).mapToLong(Order::amount).sum();
  }

  private Order own(Account user, int id) {
    return of(user).stream().filter(o -> o.id == id).findFirst()
        .orElseThrow(() -> new ApiError(ApiError.NOT_FOUND, "no such order"));
  }

  private long[] refunds(Account user) {
    return refunds.computeIfAbsent(user.uid, uid -> new long[2]);
  }
}
