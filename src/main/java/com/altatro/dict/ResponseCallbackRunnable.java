/*
 * Carries a Call, an AiWriterCallback and an AiWriterResponse in final fields so one Runnable
 * object holds all three; the fields are set only in the constructor and run's body is native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class ResponseCallbackRunnable implements Runnable {
  public final okhttp3.Call target;
  public final DictNetworkApi.AiWriterCallback listener;
  public final AiWriterBuilder.AiWriterResponse response;

  // Native initialization for this class.
  static {
    NativeUtil.classes3Ini0(1481);
  }

  public ResponseCallbackRunnable(okhttp3.Call originalRequest, DictNetworkApi.AiWriterCallback listener,
                           AiWriterBuilder.AiWriterResponse response) {
    this.target = originalRequest;
    this.listener = listener;
    this.response = response;
  }

    @Override public final native void run();
}
