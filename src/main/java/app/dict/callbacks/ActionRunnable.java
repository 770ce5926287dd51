/*
 * Runnable that keeps the DirectChatFragment given at construction for its native run; the static
 * block calls NativeUtil once, when the class initializes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class ActionRunnable implements Runnable {

  public final DirectChatFragment owner;

  static {
    NativeUtil.classes3Ini0(2140);
  }

  public ActionRunnable(DirectChatFragment owner) {
    this.owner = owner;
  }

  @Override
  public final native void run();
}
