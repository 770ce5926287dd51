/*
 * Binds an AIPromptDetailActivity and one String to a View click, so the native onClick can use
 * that text in the activity whenever the view is tapped.
 */
package app.dict.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIPromptDetailActivity;

public final class PromptDetailClickListener implements View.OnClickListener {
  public final AIPromptDetailActivity activity;
  public final String text;

  public PromptDetailClickListener(AIPromptDetailActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override
  public final native void onClick(View v);

  static {
    NativeUtil.classes3Ini0(437);
  }
}
