/*
 * A View click listener tied to one AITranscribeEditActivity. The click handling is done in the
 * native onClick against that activity.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

public final class TranscribeEditClickListener2 implements View.OnClickListener {
  public final AITranscribeEditActivity activity;

  @Override
  public final native void onClick(View v);

  public TranscribeEditClickListener2(AITranscribeEditActivity activity) {
    this.activity = activity;
  }

  static {
    NativeUtil.classes3Ini0(782);
  }
}
