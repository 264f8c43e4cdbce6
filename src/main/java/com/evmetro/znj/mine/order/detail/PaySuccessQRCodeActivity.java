/*
 * Loads the paid order by the id extra through OrderDetailPresenter, and showOrder fills in the
 * shop name, amount, payer phone and pay time. The title and the pay category are fixed texts set
 * in onCreate before the load starts. Each of the two actions leaves the screen: one starts the
 * main screen, and the other opens the orders page through NavigationUtil.
 */
package com.evmetro.znj.mine.order.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.textview.AwesomeTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.Tool;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.znj.main.ui.MainActivity;

/**
 * The success of a scan-code payment, its order (id extra): the shop, the amount, the payer's phone
 * and the time paid.
 */
public class PaySuccessQRCodeActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailPresenter.View {
  private OrderDetailPresenter mPresenter;

  ToolbarActionbar mToolbar;
  LinearLayout topQrcode;
  SimpleDraweeView shopLogo;
  TextView shopName;
  MoneyTextView payAmount;
  LinearLayout qrPayLayout;
  TextView phone;
  TextView payCate;
  TextView payTime;
  AwesomeTextView goon;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_pay_success_qrcode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mToolbar.setTitle(R.string.order_pay_success);
    payCate.setText(R.string.order_pay_category);
    // Reuses OrderDetailActivity's id key, so callers set the same extra for either screen; a
    // missing id becomes 0.
    mPresenter = new OrderDetailPresenter(this, getIntent().getIntExtra(OrderDetailActivity.EXTRA_ID, 0));
    mPresenter.getData();
  }

  @Override
  public void showOrder(OrderDetail order) {
    shopName.setText(order.getShopName());
    // Shows the order's amount, held in cents, as yuan text with two decimals.
    payAmount.setText(OrderDetail.yuan(order.getAmount()));
    phone.setText(Tool.getPhone(order.getPhone()));
    payTime.setText(order.getPayTime());
  }

  @Override
  protected void onDestroy() {
    // Unsubscribes before super.onDestroy, pairing with the getData call made in onCreate.
    mPresenter.unSubscribe();
    super.onDestroy();
  }

  void backHome() {
    startActivity(new Intent().setClass(this, MainActivity.class));
  }

  void queryOrder() {
    NavigationUtil.toPage(this, Constants.Url.ORDER_PAGE_ORDERS);
  }
}
