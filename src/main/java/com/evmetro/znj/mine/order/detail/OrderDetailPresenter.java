/*
 * Fetches the order whose id was given at construction and hands it to the view. The API call's
 * result is mapped from JSON, then retried through a transformer tied to the view, and its onNext
 * calls showOrder.
 */
package com.evmetro.znj.mine.order.detail;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.base.RxPresenter;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

/**
 * Loads one order for the pay-success and order detail screens.
 */
public class OrderDetailPresenter extends RxPresenter {
  public interface View extends BaseView {
    void showOrder(OrderDetail order);
  }

  private final View mView;
  private final int mOrderId;

  public OrderDetailPresenter(View view, int orderId) {
    mView = view;
    mOrderId = orderId;
  }

  @Override
  public void getData() {
    // Registering the request with addSubscribe ties it to the presenter, whose unSubscribe the
    // screens call in onDestroy.
    addSubscribe(RetrofitManager.getInstance().getApiService().queryOrderDetail(mOrderId)
        .map(RxUtil.<OrderDetail>transformerJson())
        .compose(RxUtil.<OrderDetail>transformerRetryWhen(mView))
        .subscribeWith(new SimpleDisposableObserver<OrderDetail>() {
          @Override
          public void onNext(OrderDetail order) {
            mView.showOrder(order);
          }
        }));
  }
}
