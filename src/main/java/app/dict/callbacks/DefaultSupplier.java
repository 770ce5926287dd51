/*
 * A stateless Function0 whose invoke runs in native code and returns an Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class DefaultSupplier implements Function0 {
  @Override
  public final native Object invoke();

  static {
    NativeUtil.classes3Ini0(69);
  }
}
