/*
 * Runnable that carries a CheckInCallback, a success flag and an Exception, all three fixed at
 * construction and kept for its native run method.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class ErrorReportRunnable implements Runnable {

  public final boolean success;
  public final Exception error;
  public final CheckInCallback task;

  static {
    NativeUtil.classes3Ini0(2622);
  }

  public ErrorReportRunnable(CheckInCallback task, boolean success,
                             Exception error) {
    this.task = task;
    this.success = success;
    this.error = error;
  }

  @Override
  public final native void run();
}
