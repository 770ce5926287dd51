/*
 * Supplies ReciteStatsActivity.PageLoadClient objects through a stateless Function0 singleton
 * whose invoke method is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReciteStatsActivity$WebClientSupplier extends Lambda<ReciteStatsActivity.PageLoadClient> implements Function0<ReciteStatsActivity.PageLoadClient> {
    public static final ReciteStatsActivity$WebClientSupplier INSTANCE;

    static {
        NativeUtil.classes3Ini0(377);
        // The NativeUtil call above has already run by the time the single INSTANCE is created.
        INSTANCE = new ReciteStatsActivity$WebClientSupplier();
    }

    ReciteStatsActivity$WebClientSupplier() {
        // Passing arity 0 tells Kotlin's Lambda base class that invoke takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final native ReciteStatsActivity.PageLoadClient invoke();
}
