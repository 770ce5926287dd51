package com.altatro.dict;

import androidx.core.app.NativeUtil;

public final class ResultCallbackRunnable implements Runnable {
  public final http.CallbackTarget target;
  public final DictNetworkApi.AiWriterCallback listener;
  public final http.HttpResponse result;

  // Native initialization for this class.
  static {
    NativeUtil.classes3Ini0(737);
  }

  public ResultCallbackRunnable(http.CallbackTarget originalRequest, DictNetworkApi.AiWriterCallback listener, http.HttpResponse result) {
    this.target = originalRequest;
    this.listener = listener;
    this.result = result;
  }

  @Override public final native void run();
}
