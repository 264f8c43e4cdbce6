package com.evmetro.lib.base;

/**
 * What a presenter asks of its screen while a request runs.
 */
public interface BaseView {
  void showLoading();

  void hideLoading();
}
