/*
 * A Runnable tied to one AiTranscribeFragment, whose native run acts on that fragment each time it
 * executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

public final class TranscribeStartRunnable implements Runnable {
  public final AiTranscribeFragment fragment;

  @Override
  public final native void run();

  public TranscribeStartRunnable(AiTranscribeFragment fragment) {
    this.fragment = fragment;
  }

  static {
    NativeUtil.classes3Ini0(1994);
  }
}
