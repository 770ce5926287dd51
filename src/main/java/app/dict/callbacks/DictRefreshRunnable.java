/*
 * A Runnable tied to one AiPromptFragment, whose native run acts on that fragment whenever the
 * Runnable executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class DictRefreshRunnable implements Runnable {
  public final AiPromptFragment fragment;

  @Override
  public final native void run();

  public DictRefreshRunnable(AiPromptFragment fragment) {
    this.fragment = fragment;
  }

  static {
    NativeUtil.classes3Ini0(1958);
  }
}
