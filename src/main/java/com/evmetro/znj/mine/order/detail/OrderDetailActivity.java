/*
 * Loads one order by the id extra through OrderDetailPresenter. When the order arrives, showOrder
 * sets on the recycler view the adapter that getAdapter builds for it. getTitleId and getAdapter
 * are the hooks a subclass overrides, as PaySuccessActivity does, to reuse the same load path for
 * another screen. The presenter is created and started in onCreate and unsubscribed in onDestroy.
 */
package com.evmetro.znj.mine.order.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.order.detail.adapter.PhysicalOrderDetailAdapter;

/**
 * One order (id extra): a list whose header shows the goods, recipient, shop, amounts and payment.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailPresenter> implements OrderDetailPresenter.View {
  public static final String EXTRA_ID = "intent_key_id";

  private RecyclerView mRecyclerView;
  private OrderDetailPresenter mPresenter;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_order_list_screen);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((ToolbarActionbar) findViewById(R.id.toolbar)).setTitle(getTitleId());
    mRecyclerView = findViewById(R.id.order_recycler_view);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // A missing id extra yields 0, and that 0 is still passed to the presenter.
    mPresenter = new OrderDetailPresenter(this, getIntent().getIntExtra(EXTRA_ID, 0));
    mPresenter.getData();
  }

  protected int getTitleId() {
    return R.string.order_detail;
  }

  /** The list of the order: here its detail. */
  protected RecyclerView.Adapter<?> getAdapter(OrderDetail order) {
    return new PhysicalOrderDetailAdapter(order);
  }

  @Override
  public void showOrder(OrderDetail order) {
    // Replaces any earlier adapter, so a repeated load rebuilds the list.
    mRecyclerView.setAdapter(getAdapter(order));
  }

  @Override
  protected void onDestroy() {
    mPresenter.unSubscribe();
    super.onDestroy();
  }
}
