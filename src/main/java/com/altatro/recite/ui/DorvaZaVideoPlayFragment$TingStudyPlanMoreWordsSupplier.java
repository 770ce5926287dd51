/*
 * Singleton initializer that produces a non-null List of String for the fragment's
 * mTingMyStudyPlanMoreWords lazy. It has no fields and receives no arguments, so nothing it
 * returns comes from a particular fragment instance. Every fragment's lazy shares this INSTANCE,
 * yet each Lazy still calls invoke once for itself and caches its own list.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nDorvaZaVideoPlayFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$mTingMyStudyPlanMoreWords$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,733:1\n1549#2:734\n1620#2,3:735\n1#3:738\n*S KotlinDebug\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$mTingMyStudyPlanMoreWords$2\n*L\n113#1:734\n113#1:735,3\n*E\n")
final class DorvaZaVideoPlayFragment$TingStudyPlanMoreWordsSupplier extends Lambda<List<String>> implements kotlin.jvm.functions.Function0<List<String>> {
    /**
     * Created once during class initialization, right after the NativeUtil call, and shared by
     * every fragment that uses it.
     */
    public static final DorvaZaVideoPlayFragment$TingStudyPlanMoreWordsSupplier INSTANCE;

    static {
        NativeUtil.classes3Ini0(1106);
        INSTANCE = new DorvaZaVideoPlayFragment$TingStudyPlanMoreWordsSupplier();
    }

    DorvaZaVideoPlayFragment$TingStudyPlanMoreWordsSupplier() {
        super(0);
    }

    /**
     * Declared NotNull, so readers of the lazy value need no null check.
     */
    @Override
    @org.jetbrains.annotations.NotNull
    public final native List<String> invoke();
}
