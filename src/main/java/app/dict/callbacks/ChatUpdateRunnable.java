/*
 * Pairs an AIChatFragment with a CardDataStore.CardDataCallback so that a native run can act on
 * both later. Each instance keeps this pair fixed through final fields.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.util2.CardDataStore;
import com.altatro.dict.activity.dict.AIChatFragment;

public final class ChatUpdateRunnable implements Runnable {
  public final AIChatFragment fragment;
  public final CardDataStore.CardDataCallback callback;

  @Override
  public final native void run();

  public ChatUpdateRunnable(AIChatFragment fragment, CardDataStore.CardDataCallback callback) {
    this.fragment = fragment;
    this.callback = callback;
  }

  static {
    NativeUtil.classes3Ini0(2186);
  }
}
