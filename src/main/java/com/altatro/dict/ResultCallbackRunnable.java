/*
 * Same shape as ResponseCallbackRunnable, but holds the raw okhttp3 Response instead of an
 * AiWriterResponse, alongside the Call and AiWriterCallback; run is native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class ResultCallbackRunnable implements Runnable {
  public final okhttp3.Call target;
  public final DictNetworkApi.AiWriterCallback listener;
  public final okhttp3.Response result;

  // Native initialization for this class.
  static {
    NativeUtil.classes3Ini0(737);
  }

  public ResultCallbackRunnable(okhttp3.Call originalRequest, DictNetworkApi.AiWriterCallback listener, okhttp3.Response result) {
    this.target = originalRequest;
    this.listener = listener;
    this.result = result;
  }

  @Override public final native void run();
}
