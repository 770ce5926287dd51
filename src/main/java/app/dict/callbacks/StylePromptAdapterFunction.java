/*
 * Kotlin Function0 that captures a TransStyleCustomActivity StylePromptAdapter. The adapter can
 * then be passed where a no-argument function is expected, and its native invoke runs with that
 * adapter at hand.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStyleCustomActivity.StylePromptAdapter;

import kotlin.jvm.functions.Function0;

public final class StylePromptAdapterFunction implements Function0 {

  public final StylePromptAdapter adapter;

  static {
    NativeUtil.classes3Ini0(2474);
  }

  public StylePromptAdapterFunction(StylePromptAdapter adapter) { this.adapter = adapter; }

  @Override public final native Object invoke();
}
