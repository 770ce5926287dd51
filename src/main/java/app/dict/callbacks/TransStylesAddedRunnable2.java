/*
 * A Runnable bound to one TransStylesAddedActivity, whose native run acts on that activity each
 * time it executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesAddedActivity;

public final class TransStylesAddedRunnable2 implements Runnable {
  public final TransStylesAddedActivity activity;

  @Override
  public final native void run();

  public TransStylesAddedRunnable2(TransStylesAddedActivity activity) {
    this.activity = activity;
  }

  static {
    NativeUtil.classes3Ini0(2727);
  }
}
