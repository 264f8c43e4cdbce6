/*
 * Dialog with a WebView that loads the goods service help page from the app server when its view
 * is created.
 */
package com.evmetro.znj.locallife.productdetail.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.LocalLifeDialogFragment;
import com.evmetro.znj.util.Constants;

/**
 * The service help page of the app server, over the goods.
 */
public class MMServiceHelpFragment extends LocalLifeDialogFragment {
  WebView mWebView;
  FrameLayout mPanelLayout;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mmservice_help;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The server_base_url string is joined directly to the GOODS_SERVICE_HELP path with nothing
    // between them, so any slash must come from one of the two.
    mWebView.loadUrl(getString(R.string.server_base_url) + Constants.Url.GOODS_SERVICE_HELP);
    return view;
  }

  void onDismissClick() {
    dismiss();
  }
}
