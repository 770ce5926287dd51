/*
 * Singleton zero-argument supplier whose native invoke returns a List of strings. It has no
 * fields, so every caller can share INSTANCE.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.List;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Lambda;
import runtime.Metadata2;

import functions.Action3;

@Metadata2("SMAP\nDorvaZaVideoPlayFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$mTingMyStudyPlanMoreWords$2\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,733:1\n1549#2:734\n1620#2,3:735\n1#3:738\n*S KotlinDebug\n*F\n+ 1 DorvaZaVideoPlayFragment.kt\ncom/altatro/recite/ui/DorvaZaVideoPlayFragment$mTingMyStudyPlanMoreWords$2\n*L\n113#1:734\n113#1:735,3\n*E\n")
final class MoreWordsSupplier extends Lambda<List<String>> implements Action3<List<String>> {
    public static final MoreWordsSupplier INSTANCE;

    static {
        NativeUtil.classes3Ini0(1147);
        // INSTANCE is assigned only after the NativeUtil setup call returns, so the singleton is
        // never handed out before that step has run.
        INSTANCE = new MoreWordsSupplier();
    }

    MoreWordsSupplier() {
        super(0);
    }

    /**
     * Marked NonNull, so callers may use the returned list without a null check.
     */
    @Override
    @NonNull
    public final native List<String> invoke();
}
