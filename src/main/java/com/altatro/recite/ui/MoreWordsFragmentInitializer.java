/*
 * Zero-argument Kotlin function object yielding a DorvaZaVideoPlayFragment; one shared INSTANCE
 * exists, and invoke is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nDorvaZaVideoPlayActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayActivity.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayActivity$mMoreWordsFragment$2\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,281:1\n1#2:282\n*E\n"})
final class MoreWordsFragmentInitializer extends Lambda<DorvaZaVideoPlayFragment>
        implements Function0<DorvaZaVideoPlayFragment> {
    static {
        NativeUtil.classes3Ini0(24);
    }

    public static final MoreWordsFragmentInitializer INSTANCE;

    MoreWordsFragmentInitializer() {
        // Passes arity 0 to Lambda, matching the Function0 interface this class implements.
        super(0);
    }

    static {
        // Static blocks run in textual order, so the native class setup above finishes before this
        // instance is built.
        INSTANCE = new com.altatro.recite.ui.MoreWordsFragmentInitializer();
    }

    @Override
    @NotNull
    public final native DorvaZaVideoPlayFragment invoke();
}
