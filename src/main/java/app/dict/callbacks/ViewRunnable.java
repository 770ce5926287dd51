/*
 * A Runnable holding one View, whose native run acts on that view.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class ViewRunnable implements Runnable {
  public final View view;

  @Override
  public final native void run();

  public ViewRunnable(View view) {
    this.view = view;
  }

  static {
    NativeUtil.classes3Ini0(2695);
  }
}
