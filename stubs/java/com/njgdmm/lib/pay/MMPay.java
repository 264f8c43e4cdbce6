package com.njgdmm.lib.pay;

/**
 * Stand-in for the vendor's billing (cashier) SDK, which no registry serves and which needs a real
 * payment channel. No money moves here, so a payment answers unpaid; only a test's own call to
 * setPaid makes the payments after it answer paid.
 */
public class MMPay {
  private static boolean sPaid;

  /** What the billing service answers about one payment. */
  public interface PayCallback {
    void onPayResult(boolean paid);
  }

  public static void setPaid(boolean paid) {
    sPaid = paid;
  }

  /** Pays the amount (yuan, as shown) with the user's pay password and answers at once. */
  public void pay(String amount, String password, PayCallback callback) {
    callback.onPayResult(sPaid && amount != null && !password.isEmpty());
  }
}
