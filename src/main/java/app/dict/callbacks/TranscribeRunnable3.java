/*
 * Defers handling of a raw ArrayList for an AiTranscribeFragment together with its
 * RecognizeResultListener. The native run reads all three through final fields. The list is stored
 * by reference, so any later changes the caller makes to it are visible when run executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import java.util.ArrayList;

public final class TranscribeRunnable3 implements Runnable {
  public final AiTranscribeFragment fragment;
  public final ArrayList list;
  public final AiTranscribeFragment.RecognizeResultListener listener;

  @Override
  public final native void run();

  public TranscribeRunnable3(AiTranscribeFragment fragment, ArrayList list, AiTranscribeFragment.RecognizeResultListener listener) {
    this.fragment = fragment;
    this.list = list;
    this.listener = listener;
  }

  static {
    NativeUtil.classes3Ini0(241);
  }
}
