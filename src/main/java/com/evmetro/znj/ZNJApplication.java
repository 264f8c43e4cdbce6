/*
 * Stores the running Application in a static field and initializes Fresco when the process creates
 * it.
 */
package com.evmetro.znj;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

public class ZNJApplication extends Application {
  private static ZNJApplication sInstance;

  /**
   * Returns null until onCreate has run.
   */
  public static ZNJApplication getInstance() {
    return sInstance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    sInstance = this;
    Fresco.initialize(this);
  }
}
