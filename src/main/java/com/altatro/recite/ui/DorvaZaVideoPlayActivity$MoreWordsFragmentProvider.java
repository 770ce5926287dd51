/*
 * Supplies a DorvaZaVideoPlayFragment through a zero-argument Kotlin function whose body is
 * native, and keeps one shared instance that is created during class initialization.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nDorvaZaVideoPlayActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayActivity.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayActivity$mMoreWordsFragment$2\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,281:1\n1#2:282\n*E\n")
final class DorvaZaVideoPlayActivity$MoreWordsFragmentProvider extends Lambda<DorvaZaVideoPlayFragment>
        implements Function0<DorvaZaVideoPlayFragment> {
    public static final DorvaZaVideoPlayActivity$MoreWordsFragmentProvider INSTANCE;

    static {
        NativeUtil.classes3Ini0(651);
        // INSTANCE is assigned after the NativeUtil call, so that step has already run when the
        // instance is built; the class holds no fields, so the one instance can serve every
        // caller.
        INSTANCE = new DorvaZaVideoPlayActivity$MoreWordsFragmentProvider();
    }

    DorvaZaVideoPlayActivity$MoreWordsFragmentProvider() {
        // An arity of 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final native DorvaZaVideoPlayFragment invoke();
}
