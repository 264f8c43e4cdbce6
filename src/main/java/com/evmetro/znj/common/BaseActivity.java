/*
 * Gives every screen the same start and the same loading indicator: onCreate reads the intent,
 * then sets the layout, then binds the views, so subclasses find their views bound once
 * super.onCreate returns. The loading view is built on the first showLoading and afterwards is
 * only shown or hidden.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evmetro.lib.base.BaseView;
import com.evmetro.znj.R;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen: reads its intent, sets its layout, binds its views, and shows a loading indicator
 * while its presenter's requests run.
 */
public abstract class BaseActivity<P> extends AppCompatActivity implements BaseView {
  private Unbinder mUnbinder;
  private View mLoadingView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parserIntent();
    setContentView();
    // Binding has to come after setContentView, because the views are looked up in the layout that
    // was just set.
    mUnbinder = ButterKnife.bind(this);
  }

  /** Reads the extras of the screen's intent. */
  protected void parserIntent() {
  }

  protected abstract void setContentView();

  @Override
  public void showLoading() {
    if (mLoadingView == null) {
      // Inflated once and added centered over the content, so later calls only change its
      // visibility.
      mLoadingView = getLayoutInflater().inflate(R.layout.layout_progress_1, null);
      ((ViewGroup) findViewById(android.R.id.content)).addView(mLoadingView,
          new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
    mLoadingView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    if (mLoadingView != null) {
      mLoadingView.setVisibility(View.GONE);
    }
  }

  @Override
  protected void onDestroy() {
    mUnbinder.unbind();
    super.onDestroy();
  }
}
