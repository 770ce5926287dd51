/*
 * Click listener that keeps the CommonSpeakingQuestionListActivity passed to its constructor. Its
 * onClick is native, and the class initializer calls NativeUtil before any instance is used.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class CommonSpeakingClickListener implements View.OnClickListener {

  public final CommonSpeakingQuestionListActivity activity;

  static {
    NativeUtil.classes3Ini0(2137);
  }

  public CommonSpeakingClickListener(CommonSpeakingQuestionListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onClick(View v);
}
