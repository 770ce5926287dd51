/*
 * Zero-argument Kotlin function object, kept as a single INSTANCE, whose invoke builds a
 * LottieToggleHelper. The activity hands it to LazyKt.lazy, so it runs at most once per activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.util6.LottieToggleHelper;

final class ModelInitializer extends Lambda<LottieToggleHelper> implements Function0<LottieToggleHelper> {
    public static final ModelInitializer INSTANCE;

    static {
        NativeUtil.classes3Ini0(1923);
        INSTANCE = new ModelInitializer();
    }

    ModelInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final native LottieToggleHelper invoke();
}
