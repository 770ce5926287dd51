/*
 * Zero-argument factory, kept as one shared INSTANCE, that DorvaZaVideoPlayActivity passes to
 * kotlin.LazyKt.lazy, so the today-words fragment is created by the native invoke on first access
 * and then cached by that Lazy.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDorvaZaVideoPlayActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayActivity.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayActivity$mTodayWordsFragment$2\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,281:1\n1#2:282\n*E\n")
final class TodayWordsFragmentProvider extends Lambda<DorvaZaVideoPlayFragment>
      implements kotlin.jvm.functions.Function0<DorvaZaVideoPlayFragment> {
   public static final TodayWordsFragmentProvider INSTANCE;

   static {
      NativeUtil.classes3Ini0(384);
      // Created after classes3Ini0 runs, so INSTANCE exists only once the class is fully
      // initialized; every activity reuses this one object.
      INSTANCE = new TodayWordsFragmentProvider();
   }

   TodayWordsFragmentProvider() {
      super(0);
   }

   @Override
   @org.jetbrains.annotations.NotNull
   public final native DorvaZaVideoPlayFragment invoke();
}
