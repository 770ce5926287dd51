/*
 * Runnable pairing a DirectChatFragment with a name string, both fixed at construction, for its
 * native run; unlike ActionRunnable, it carries the extra name.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DirectChatFragment;

public final class NamedActionRunnable implements Runnable {

  public final DirectChatFragment owner;
  public final String name;

  static {
    NativeUtil.classes3Ini0(2103);
  }

  public NamedActionRunnable(DirectChatFragment owner, String name) {
    this.owner = owner;
    this.name = name;
  }

  @Override
  public final native void run();
}
