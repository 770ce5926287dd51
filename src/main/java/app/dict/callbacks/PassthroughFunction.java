/*
 * A stateless Kotlin Function1 that maps one Object to another in native code.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function1;

public final class PassthroughFunction implements Function1 {
  @Override
  public final native Object invoke(Object value);

  static {
    NativeUtil.classes3Ini0(2723);
  }
}
