/*
 * Runnable counterpart of OwnerClickListener that likewise holds a single ActionHolder for its
 * native run method.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

public final class OwnerRunnable implements Runnable {

  public final ActionHolder owner;

  static {
    NativeUtil.classes3Ini0(2491);
  }

  public OwnerRunnable(ActionHolder owner) { this.owner = owner; }

  @Override public final native void run();
}
