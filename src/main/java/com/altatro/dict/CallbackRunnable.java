/*
 * Holds an okhttp3 Call and an AiWriterCallback in final fields, set once in the constructor, so
 * both travel together as one Runnable whose run body is native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class CallbackRunnable implements Runnable {
  public final okhttp3.Call target;
  public final DictNetworkApi.AiWriterCallback listener;

  // Native initialization for this class.
  static {
    NativeUtil.classes3Ini0(1020);
  }

  public CallbackRunnable(okhttp3.Call request, DictNetworkApi.AiWriterCallback listener) {
    this.target = request;
    this.listener = listener;
  }

    @Override public final native void run();
}
