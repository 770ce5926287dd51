/*
 * Click listener bound to one CommonSpeakingQuestionListActivity, shaped like
 * CommonSpeakingClickListener but passing a different constant to NativeUtil; its onClick is
 * implemented natively.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CommonSpeakingQuestionListActivity;

public final class CommonSpeakingItemClickListener implements View.OnClickListener {

  public final CommonSpeakingQuestionListActivity activity;

  static {
    NativeUtil.classes3Ini0(2104);
  }

  public CommonSpeakingItemClickListener(CommonSpeakingQuestionListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native void onClick(View v);
}
