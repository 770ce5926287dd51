/*
 * BooleanCallback for CommonSpeakingQuestionListActivity that passes a success flag and message to
 * the native onResult. Unlike SpeakingQuestionListFunction, it receives a result rather than being
 * invoked with no arguments.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;
import com.altatro.io.http.BooleanCallback;

public final class SpeakingQuestionResultCallback implements BooleanCallback {

  public final CommonSpeakingQuestionListActivity activity;

  static {
    NativeUtil.classes3Ini0(2462);
  }

  public SpeakingQuestionResultCallback(CommonSpeakingQuestionListActivity activity) {
    this.activity = activity;
  }

  @Override public final native void onResult(boolean success, String message);
}
