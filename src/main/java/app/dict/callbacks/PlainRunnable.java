/*
 * A stateless Runnable whose run body is native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class PlainRunnable implements Runnable {
  @Override
  public final native void run();

  static {
    NativeUtil.classes3Ini0(2731);
  }
}
