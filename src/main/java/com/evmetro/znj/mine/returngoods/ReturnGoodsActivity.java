/*
 * Shows the goods name and a count picker capped at the count bought. Each count change multiplies
 * the unit price by the count and shows the total in the account layout.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAddnumLayout;

import java.math.BigDecimal;

/**
 * Returning goods of an order (goods name, unit price and count bought in extras): how many,
 * the money they bring back, and why.
 */
public class ReturnGoodsActivity extends BaseActivity<Void> {
  public static final String EXTRA_NAME = "intent_key_name";
  public static final String EXTRA_PRICE = "intent_key_price";
  public static final String EXTRA_COUNT = "intent_key_count";

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_order_return_goods);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(R.string.order_return_goods);
    ((TextView) findViewById(R.id.order_return_goods_name)).setText(getIntent().getStringExtra(EXTRA_NAME));
    // The price is parsed as a BigDecimal so the product stays exact: "12.50" times 3 gives
    // "37.50" through toPlainString. A missing or non-numeric extra throws here.
    BigDecimal price = new BigDecimal(getIntent().getStringExtra(EXTRA_PRICE));
    // The account must be found before setMaxCount, because setMaxCount reports count 1 through
    // the listener at once.
    RegoodsAccountLayout account = findViewById(R.id.order_return_account);
    ((RegoodsAddnumLayout) findViewById(R.id.order_return_count)).setMaxCount(getIntent().getIntExtra(EXTRA_COUNT, 1),
        count -> account.setMoney(price.multiply(BigDecimal.valueOf(count)).toPlainString()));
  }
}
