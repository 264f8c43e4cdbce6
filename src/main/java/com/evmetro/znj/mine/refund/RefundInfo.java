package com.evmetro.znj.mine.refund;

/**
 * What the user may refund to the bank card: the most (cents), free refunds left, the fee of a
 * normal refund (cents) and the card.
 */
public class RefundInfo {
  private long maxAmount;
  private int freeTimes;
  private long normalFee;
  private String bankCard;

  public long getMaxAmount() {
    return maxAmount;
  }

  public int getFreeTimes() {
    return freeTimes;
  }

  public long getNormalFee() {
    return normalFee;
  }

  public String getBankCard() {
    return bankCard;
  }
}
