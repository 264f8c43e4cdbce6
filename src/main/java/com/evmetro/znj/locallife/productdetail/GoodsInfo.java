package com.evmetro.znj.locallife.productdetail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * A goods as the server describes it; in the cart it carries its count too. Prices are yuan as shown.
 */
public class GoodsInfo {
  public int id;
  public String name;
  public String price;
  public String originalPrice;
  /** The freight of an order of the goods. */
  public String freight;
  /** The standards to choose from, such as a weight. */
  public List<String> standards;
  public String desc;
  public int stock;
  public boolean ticket;
  public int shopId;
  public String shopName;
  public int zoneId;
  public String zoneName;
  public boolean collected;
  public boolean remind;
  /** When the snap-up ends (epoch millis), 0 when the goods is not on snap-up. */
  public long snapUpEnd;
  public int count;

  /** The price of count pieces, in yuan with two decimals. */
  public static BigDecimal amount(String price, int count) {
    return new BigDecimal(price).multiply(BigDecimal.valueOf(count)).setScale(2, RoundingMode.HALF_UP);
  }

  /** What an order of count pieces costs: their price and the freight. */
  public BigDecimal pay(int count) {
    return amount(price, count).add(new BigDecimal(freight));
  }
}
