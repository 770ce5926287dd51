/*
 * A no-argument Kotlin function object whose native invoke yields a list of
 * StudyListExportFragment.ThemeItem, exposed as the static INSTANCE.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class ThemeListSupplier extends Lambda<List<StudyListExportFragment.ThemeItem>>
        implements Function0<List<StudyListExportFragment.ThemeItem>> {
    public static final ThemeListSupplier INSTANCE;

    static {
        NativeUtil.classes3Ini0(1391);
        // INSTANCE is created after the native setup call, so that setup has already run.
        INSTANCE = new ThemeListSupplier();
    }

    ThemeListSupplier() {
        // An arity of 0 matches Function0, which takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final native List<StudyListExportFragment.ThemeItem> invoke();
}
