/*
 * Packages a Call, an AiWriterCallback and an Exception into one Runnable, all three final and
 * fixed at construction; run has no Java body and is implemented natively.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class ErrorCallbackRunnable implements Runnable {
  public final okhttp3.Call target;
  public final DictNetworkApi.AiWriterCallback listener;
  public final Exception error;

  // Native initialization for this class.
  static {
    NativeUtil.classes3Ini0(346);
  }

  public ErrorCallbackRunnable(okhttp3.Call originalRequest, DictNetworkApi.AiWriterCallback listener, Exception error) {
    this.target = originalRequest;
    this.listener = listener;
    this.error = error;
  }

  @Override public final native void run();
}
