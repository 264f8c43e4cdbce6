package com.evmetro.znj.mine.vouchers;

/** A voucher code of bought goods, used at the shop until its end time. */
public class VoucherInfo {
  private String code;
  private String goodsName;
  private String endTime;

  public String getCode() {
    return code;
  }

  public String getGoodsName() {
    return goodsName;
  }

  public String getEndTime() {
    return endTime;
  }
}
