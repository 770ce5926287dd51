/*
 * Carries an AIChatFragment and a String into a Runnable, so the native run can later use that
 * text with that fragment.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class ChatTextRunnable implements Runnable {
  public final AIChatFragment fragment;
  public final String text;

  public ChatTextRunnable(AIChatFragment fragment, String text) {
    this.fragment = fragment;
    this.text = text;
  }

  @Override
  public final native void run();

  static {
    NativeUtil.classes3Ini0(879);
  }
}
