/*
 * A stateless Runnable whose run body is implemented natively.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class EmptyRunnable2 implements Runnable {
  @Override
  public final native void run();

  static {
    NativeUtil.classes3Ini0(2748);
  }
}
