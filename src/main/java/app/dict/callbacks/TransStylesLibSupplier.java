/*
 * A Function0 bound to one TransStylesLibActivity. Each invoke runs natively and returns an
 * untyped Object to the Kotlin caller.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesLibActivity;

import kotlin.jvm.functions.Function0;

public final class TransStylesLibSupplier implements Function0 {
  public final TransStylesLibActivity activity;

  public TransStylesLibSupplier(TransStylesLibActivity activity) {
    this.activity = activity;
  }

  @Override
  public final native Object invoke();

  static {
    NativeUtil.classes3Ini0(2696);
  }
}
