/*
 * Singleton initializer that returns a list of strings for the fragment's mTingMyStudyPlanWords
 * lazy.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.List;

import kotlin.jvm.internal.Lambda;

final class DorvaZaVideoPlayFragment$WordListSupplier extends Lambda<List<String>> implements kotlin.jvm.functions.Function0<List<String>> {
    public static final DorvaZaVideoPlayFragment$WordListSupplier INSTANCE;

    static {
        NativeUtil.classes3Ini0(1528);
        // Having no fields, this one instance serves every fragment, while each fragment's Lazy
        // still runs invoke on its own first access.
        INSTANCE = new DorvaZaVideoPlayFragment$WordListSupplier();
    }

    DorvaZaVideoPlayFragment$WordListSupplier() {
        super(0);
    }

    @Override
    public final native List<String> invoke();
}
