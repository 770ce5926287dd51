/*
 * Defers work on one MsgItem for an AIChatFragment and keeps an int index with them. The native
 * run receives all three through the final fields set at construction.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;
import com.altatro.dict.adapter.MsgItem;

public final class ChatMessageRunnable2 implements Runnable {
  public final MsgItem item;
  public final AIChatFragment fragment;
  public final int index;

  @Override
  public final native void run();

  public ChatMessageRunnable2(MsgItem item, AIChatFragment fragment, int index) {
    this.item = item;
    this.fragment = fragment;
    this.index = index;
  }

  static {
    NativeUtil.classes3Ini0(1408);
  }
}
