/*
 * One shared no-argument action whose invoke runs the native dismiss and then returns
 * Unit.INSTANCE, the value Kotlin callers of a Unit-returning Function0 expect.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DorvaZaVideoPlayFragment$DismissAction extends Lambda implements Function0 {
   public static final DorvaZaVideoPlayFragment$DismissAction INSTANCE;

   static {
      NativeUtil.classes3Ini0(107);
      INSTANCE = new DorvaZaVideoPlayFragment$DismissAction();
   }

   @Override
   public Object invoke() {
      dismiss();
      return Unit.INSTANCE;
   }

   DorvaZaVideoPlayFragment$DismissAction() {
      super(0);
   }

   public final native void dismiss();
}
