/*
 * Holds one order read from the server and exposes it only through getters. Money fields are in
 * cents, and screens turn them into yuan text through yuan. The coupon flag decides which layouts
 * and adapters the order screens use.
 */
package com.evmetro.znj.mine.order.detail;

import java.util.List;
import java.util.Locale;

/**
 * An order as the server describes it; amounts in cents.
 */
public class OrderDetail {
  private int id;
  private String orderNo;
  private int goodsId;
  private String goodsName;
  private int shopId;
  private String shopName;
  /**
   * Unit price in cents; screens multiply it by count for the goods total, as long arithmetic.
   */
  private long price;
  private int count;
  private long logisticsFee;
  private long amount;
  private boolean coupon;
  private List<String> vouchers;
  private int status;
  private String payTime;
  private String recipient;
  private String phone;
  private String address;

  /** Cents as yuan with two decimals. */
  public static String yuan(long cents) {
    // Dividing by 100.0 makes the result a double, which is then rounded to two places; Locale.US
    // keeps the dot separator, so 1999 gives 19.99 and 5 gives 0.05.
    return String.format(Locale.US, "%.2f", cents / 100.0);
  }

  public int getId() {
    return id;
  }

  public String getOrderNo() {
    return orderNo;
  }

  public int getGoodsId() {
    return goodsId;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public int getShopId() {
    return shopId;
  }

  public String getShopName() {
    return shopName;
  }

  public long getPrice() {
    return price;
  }

  public int getCount() {
    return count;
  }

  public long getLogisticsFee() {
    return logisticsFee;
  }

  public long getAmount() {
    return amount;
  }

  public boolean isCoupon() {
    return coupon;
  }

  public List<String> getVouchers() {
    return vouchers;
  }

  public int getStatus() {
    return status;
  }

  public String getPayTime() {
    return payTime;
  }

  public String getRecipient() {
    return recipient;
  }

  public String getPhone() {
    return phone;
  }

  public String getAddress() {
    return address;
  }
}
