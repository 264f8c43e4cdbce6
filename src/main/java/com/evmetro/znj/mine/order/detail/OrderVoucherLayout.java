package com.evmetro.znj.mine.order.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import butterknife.ButterKnife;

/**
 * The goods of a coupon goods order: name, amount, count and its voucher codes, also as a QR code
 * to show at the shop; a click opens the goods.
 */
public class OrderVoucherLayout extends LinearLayout {
  private static final int QR_SIZE = 240;

  LinearLayout voucherContainer;
  SimpleDraweeView voucherImg;
  TextView productName;
  TextView totalFee;
  TextView totalNum;
  ImageView qrcode;
  PlaceHolderTextView mEndTime;
  LinearLayout container;

  private OrderDetail mOrder;

  public OrderVoucherLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.layout_order_voucher_layout, this, true);
    ButterKnife.bind(this);
  }

  public void setOrder(OrderDetail order) {
    mOrder = order;
    productName.setText(order.getGoodsName());
    totalFee.setText(OrderDetail.yuan(order.getPrice() * order.getCount()));
    totalNum.setText(getContext().getString(R.string.order_count, order.getCount()));
    container.removeAllViews();
    for (String code : order.getVouchers()) {
      TextView voucher = new TextView(getContext());
      voucher.setText(code);
      container.addView(voucher);
    }
    qrcode.setImageBitmap(qrCode(TextUtils.join(",", order.getVouchers())));
  }

  private static Bitmap qrCode(String text) {
    try {
      BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
      Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
      for (int x = 0; x < QR_SIZE; x++) {
        for (int y = 0; y < QR_SIZE; y++) {
          bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
        }
      }
      return bitmap;
    } catch (WriterException e) {
      throw new IllegalArgumentException(e);
    }
  }

  void toGoodsDetail() {
    openGoods(getContext(), mOrder);
  }

  /** Opens the goods of the order in the goods detail screen. */
  static void openGoods(Context context, OrderDetail order) {
    context.startActivity(new Intent().setClassName(context, "com.evmetro.znj.locallife.productdetail.ProductDetailActivity")
        .putExtra("intent_key_id", order.getGoodsId())
        .putExtra("intent_key_name", order.getGoodsName())
        .putExtra("intent_key_price", OrderDetail.yuan(order.getPrice())));
  }
}
