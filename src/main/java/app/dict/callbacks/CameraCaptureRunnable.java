/*
 * A Runnable bound to one CameraCaptureActivity, whose native run acts on that activity each time
 * it executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;

public final class CameraCaptureRunnable implements Runnable {
  public final CameraCaptureActivity activity;

  @Override
  public final native void run();

  public CameraCaptureRunnable(CameraCaptureActivity activity) {
    this.activity = activity;
  }

  static {
    NativeUtil.classes3Ini0(2655);
  }
}
