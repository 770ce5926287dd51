/*
 * One shared no-argument action that runs the native clearWords and returns Unit.INSTANCE, so it
 * can be passed wherever a Kotlin () -> Unit is expected.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DorvaZaVideoPlayFragment$VideoResultCallback$ClearWordsAction extends Lambda implements Function0 {
   public static final DorvaZaVideoPlayFragment$VideoResultCallback$ClearWordsAction INSTANCE;

   static {
      NativeUtil.classes3Ini0(207);
      INSTANCE = new DorvaZaVideoPlayFragment$VideoResultCallback$ClearWordsAction();
   }

   @Override
   public Object invoke() {
      clearWords();
      return Unit.INSTANCE;
   }

   /**
    * The super(0) call sets arity zero, matching Function0.
    */
   DorvaZaVideoPlayFragment$VideoResultCallback$ClearWordsAction() {
      super(0);
   }

   public final native void clearWords();
}
