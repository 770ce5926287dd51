/*
 * Kotlin Function0 holding a TransHomeFragment, so a native no-argument callback can be passed as
 * a lambda; invoke returns an Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

import kotlin.jvm.functions.Function0;

public final class TransHomeFragmentFunction implements Function0 {

  public final TransHomeFragment fragment;

  static {
    NativeUtil.classes3Ini0(2525);
  }

  public TransHomeFragmentFunction(TransHomeFragment fragment) { this.fragment = fragment; }

  @Override public final native Object invoke();
}
