/*
 * Binds one header item from the order: status text and label, recipient, phone and address, shop,
 * order number, pay time, amount paid, logistics fee and the summary amounts. The goods block
 * differs by order kind, so the holder creates it on the first bind and inserts it after the shop
 * name; later binds only refill it. The holder is an inner class so its click handlers can read
 * the adapter's order for the shop screen and the return-goods screen.
 */
package com.evmetro.znj.mine.order.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.view.MoneyTextView;
import com.evmetro.lib.widget.flexbox.FlexboxLayout;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.lib.widget.textview.TextImageView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.SummaryAmountLayout;
import com.evmetro.znj.mine.order.detail.OrderDetail;
import com.evmetro.znj.mine.order.detail.OrderNOVoucherLayout;
import com.evmetro.znj.mine.order.detail.OrderVoucherLayout;
import com.evmetro.znj.mine.order.list.OrderStatusLabelView;
import com.evmetro.znj.mine.returngoods.ReturnGoodsActivity;

import butterknife.ButterKnife;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;

/**
 * The order detail list: its header shows the order's status, recipient, shop, goods (with the
 * voucher codes of coupon goods), amounts and payment; physical goods have the return-goods row.
 */
public class PhysicalOrderDetailAdapter extends RecyclerView.Adapter<PhysicalOrderDetailAdapter.HeaderViewHolder> {
  private final OrderDetail mOrder;

  public PhysicalOrderDetailAdapter(OrderDetail order) {
    mOrder = order;
  }

  @Override
  public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_physical_order_detail_header, parent, false));
  }

  @Override
  public void onBindViewHolder(HeaderViewHolder holder, int position) {
    Context context = holder.itemView.getContext();
    holder.statusText.setText(OrderStatusLabelView.statusText(mOrder.getStatus()));
    holder.nickName.setText(mOrder.getRecipient());
    holder.mPhone.setText(mOrder.getPhone());
    holder.address.setText(mOrder.getAddress());
    holder.storeName.setText(mOrder.getShopName());
    holder.orderStatusLabelView.setStatus(mOrder.getStatus());
    // Coupon orders hide the return-goods row and physical ones show it; the listener set next
    // opens the return screen.
    holder.returnGoodsContainer.setVisibility(mOrder.isCoupon() ? View.GONE : View.VISIBLE);
    holder.returnGoodsContainer.setOnClickListener(v -> holder.toReturnGoods());
    holder.orderNo.setText(context.getString(R.string.order_no, mOrder.getOrderNo()));
    holder.timeType.setText(R.string.order_pay_time);
    holder.payTime.setText(mOrder.getPayTime());
    holder.pay.setText(OrderDetail.yuan(mOrder.getAmount()));
    holder.fee.setText(OrderDetail.yuan(mOrder.getLogisticsFee()));
    // Passes three cent values: the goods total as unit price times count, the logistics fee, and
    // the order amount; a price of 1250 with a count of 2 gives a goods total of 2500.
    holder.amountLayout.setAmounts(mOrder.getPrice() * mOrder.getCount(), mOrder.getLogisticsFee(), mOrder.getAmount());
    // goodsLayout is null only on the holder's first bind; keeping it afterwards stops a rebind
    // from inserting a second goods block.
    if (holder.goodsLayout == null) {
      ViewGroup header = (ViewGroup) holder.itemView;
      // The order kind is fixed for the adapter because mOrder is final, so the cast below always
      // matches the layout built here.
      holder.goodsLayout = mOrder.isCoupon() ? new OrderVoucherLayout(context, null) : new OrderNOVoucherLayout(context, null);
      // Inserting at the shop name's index plus one places the goods block directly after the shop
      // name in the header.
      header.addView(holder.goodsLayout, header.indexOfChild(holder.storeName) + 1);
    }
    if (mOrder.isCoupon()) {
      ((OrderVoucherLayout) holder.goodsLayout).setOrder(mOrder);
    } else {
      ((OrderNOVoucherLayout) holder.goodsLayout).setOrder(mOrder);
    }
  }

  @Override
  public int getItemCount() {
    return 1;
  }

  class HeaderViewHolder extends RecyclerView.ViewHolder {
    ImageView statusImg;
    TextView statusText;
    TextView statusCountTime;
    TextView nickName;
    TextView mPhone;
    TextView address;
    ImageView arrow;
    LinearLayout noteContainer;
    TextView remark;
    TextImageView storeName;
    OrderStatusLabelView orderStatusLabelView;
    LinearLayout returnGoodsContainer;
    TextView peroidTv;
    ImageView rightArrow;
    TextView refuseReason;
    TextView orderNo;
    TextView payTime;
    TextView timeType;
    TextView payStyle;
    FlexboxLayout mFlexBoxLayout;
    MoneyTextView pay;
    PlaceHolderTextView fee;
    SummaryAmountLayout amountLayout;
    /**
     * Created in onBindViewHolder rather than bound from the layout, and typed as View because it
     * holds either goods layout.
     */
    private View goodsLayout;

    HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void goToShopHome() {
      Context context = itemView.getContext();
      // Opens the shop screen with the shop id and name under literal extra keys.
      context.startActivity(new Intent().setClass(context, ShopHomeActivity.class)
          .putExtra("intent_key_id", mOrder.getShopId()).putExtra("intent_key_name", mOrder.getShopName()));
    }

    void toReturnGoods() {
      Context context = itemView.getContext();
      // Sends the goods name, the unit price as yuan text and the count; a price of 1250 cents
      // becomes 12.50.
      context.startActivity(new Intent(context, ReturnGoodsActivity.class)
          .putExtra(ReturnGoodsActivity.EXTRA_NAME, mOrder.getGoodsName())
          .putExtra(ReturnGoodsActivity.EXTRA_PRICE, OrderDetail.yuan(mOrder.getPrice()))
          .putExtra(ReturnGoodsActivity.EXTRA_COUNT, mOrder.getCount()));
    }
  }
}
