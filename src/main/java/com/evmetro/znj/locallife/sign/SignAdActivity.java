/*
 * Fetches the sign-in ads once in onCreate and shows their titles one at a time, with mIndex
 * marking the one on screen. Next wraps round the list, detail opens the current ad's url, and
 * toSign sends the current ad's id once the protocol box is ticked. The detail and sign layouts
 * appear only after a non-empty list arrives, and a successful sign-in swaps the sign layout for
 * the done message.
 */
package com.evmetro.znj.locallife.sign;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Today's sign-in: the loaded ads one at a time (next, detail page), and the sign-in itself once the
 * protocol box is ticked. The server takes one sign-in per user and day and refuses the rest.
 */
public class SignAdActivity extends BaseActivity<Void> {
  ImageView backIv;
  TextView titleTv;
  SimpleDraweeView signPicIv;
  LinearLayout adCheckBoxLl;
  TextView signProtocolTv;
  LinearLayout signAdDetail;
  TextView signNextTv;
  TextView signToDetail;
  TextView sign_ad_countdown_tv;
  LinearLayout signAdCountDown;
  LinearLayout signHasDoneLl;
  TextView tv_sign_ad_done;
  LinearLayout signAdSignLayout;
  LinearLayout signAdSignBtn;
  CheckBox signCheckBox;

  private final CompositeDisposable mDisposables = new CompositeDisposable();
  private final List<SignAd> mAds = new ArrayList<>();
  /**
   * Index into mAds of the ad whose title is shown; toAdDetail and toSign both read it.
   */
  private int mIndex;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_sign_ad);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDisposables.add(RetrofitManager.getInstance().getApiService().getSignAds()
        .map(RxUtil.<List<SignAd>>transformerJson())
        .compose(RxUtil.<List<SignAd>>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<List<SignAd>>() {
          @Override
          public void onNext(List<SignAd> ads) {
            mAds.addAll(ads);
            // With no ads, the detail and sign layouts keep the visibility the layout file gives
            // them.
            if (!mAds.isEmpty()) {
              showAd(0);
              signAdDetail.setVisibility(View.VISIBLE);
              signAdSignLayout.setVisibility(View.VISIBLE);
            }
          }
        }));
  }

  private void showAd(int index) {
    mIndex = index;
    titleTv.setText(mAds.get(index).title);
  }

  void toSignProtocolActivity() {
    NavigationUtil.toPage(this, Constants.Url.SIGN_PROTOCOL);
  }

  void toNextAd() {
    // Wraps to the first ad after the last: with three ads, index 2 moves to 0.
    showAd((mIndex + 1) % mAds.size());
  }

  void toAdDetail() {
    NavigationUtil.toPage(this, mAds.get(mIndex).url);
  }

  void toSign() {
    // Nothing is sent until the protocol box is ticked; the user gets a toast instead.
    if (!signCheckBox.isChecked()) {
      ToastUtil.showShortToast(R.string.sign_ad_tick_protocol);
      return;
    }
    mDisposables.add(RetrofitManager.getInstance().getApiService().sign(mAds.get(mIndex).id)
        .map(RxUtil.<Boolean>transformerBaseJson())
        .compose(RxUtil.<Boolean>transformerRetryWhen(this))
        .subscribeWith(new SimpleDisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean signed) {
            // The sign layout is hidden so the sign-in cannot be sent again from this screen; the
            // returned value itself is not read.
            signAdSignLayout.setVisibility(View.GONE);
            signHasDoneLl.setVisibility(View.VISIBLE);
            tv_sign_ad_done.setText(R.string.sign_ad_done);
          }
        }));
  }

  @Override
  protected void onDestroy() {
    mDisposables.clear();
    super.onDestroy();
  }
}
