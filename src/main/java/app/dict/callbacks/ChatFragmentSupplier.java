/*
 * A no-argument Kotlin Function0 bound to one AIChatFragment. Each invoke call runs in native code
 * and returns an untyped Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

import kotlin.jvm.functions.Function0;

public final class ChatFragmentSupplier implements Function0 {
  public final AIChatFragment fragment;

  public ChatFragmentSupplier(AIChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final native Object invoke();

  static {
    NativeUtil.classes3Ini0(1956);
  }
}
