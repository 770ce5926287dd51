/*
 * Bundles a Call, a ResultCallback and an IOException into a single Runnable; the fields are final
 * and set only in the constructor, and run is implemented in native code.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.io.IOException;

public final class IoErrorCallbackRunnable2 implements Runnable {
  public final okhttp3.Call target;
  public final ResultCallback listener;
  public final IOException error;

  // Native initialization for this class.
  static {
    NativeUtil.classes3Ini0(1732);
  }

  public IoErrorCallbackRunnable2(okhttp3.Call target, ResultCallback listener, IOException error) {
    this.target = target;
    this.listener = listener;
    this.error = error;
  }

  @Override public final native void run();
}
