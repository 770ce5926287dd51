/*
 * Passes a ResultListener outcome, which is a success flag and an untyped result object, to native
 * code that holds the AiWriterFragment given at construction.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

import net.callback.ResultListener;

/**
 * Callback object for writer results.
 */
public final class WriterResultCallback implements ResultListener {
  public final AiWriterFragment fragment;

  public WriterResultCallback(AiWriterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native void onResult(boolean success, Object result);

  static {
    NativeUtil.classes3Ini0(23);
  }
}
