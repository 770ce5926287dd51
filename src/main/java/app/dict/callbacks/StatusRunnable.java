/*
 * Runnable that holds a CheckInCallback and a success flag, both fixed at construction, for its
 * native run method.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class StatusRunnable implements Runnable {

  public final boolean success;
  public final CheckInCallback task;

  static {
    NativeUtil.classes3Ini0(2645);
  }

  public StatusRunnable(CheckInCallback task, boolean success) {
    this.task = task;
    this.success = success;
  }

  @Override
  public final native void run();
}
