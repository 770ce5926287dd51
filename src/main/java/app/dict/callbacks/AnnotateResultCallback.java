/*
 * Delivers a BooleanCallback outcome, a success flag and a string, to the AnnotateEditActivity it
 * holds. onResult is native, and the static block calls NativeUtil once beforehand.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;
import com.altatro.io.http.BooleanCallback;

/**
 * Implements {@link BooleanCallback} for {@link AnnotateEditActivity}.
 */
public final class AnnotateResultCallback implements BooleanCallback {
  public final AnnotateEditActivity activity;

  public AnnotateResultCallback(AnnotateEditActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onResult(boolean success, String result);

  static {
    NativeUtil.classes3Ini0(133);
  }
}
