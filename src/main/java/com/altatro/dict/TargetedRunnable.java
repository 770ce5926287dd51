/*
 * Wraps another Runnable together with an okhttp3 Call in final fields; the native run decides
 * how, or whether, task is invoked.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class TargetedRunnable implements Runnable {
  public final okhttp3.Call target;
  public final Runnable task;

  // Native initialization for this class.
  static {
    NativeUtil.classes3Ini0(258);
  }

  public TargetedRunnable(okhttp3.Call target, Runnable task) {
    this.target = target;
    this.task = task;
  }

  @Override public final native void run();
}
