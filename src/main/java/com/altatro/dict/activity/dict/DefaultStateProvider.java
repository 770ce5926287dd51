/*
 * Supplies an AIChatHistoryManager as a no-argument Kotlin Function0, exposing one shared INSTANCE
 * built in the static initializer, with invoke declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.util6.AIChatHistoryManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * AIChatHistoryManager的Provider
 */
final class DefaultStateProvider extends Lambda<AIChatHistoryManager> implements Function0<AIChatHistoryManager> {
    public static final DefaultStateProvider INSTANCE;

    static {
        // The NativeUtil call comes before INSTANCE is built, so it has already run when the
        // constructor executes.
        NativeUtil.classes3Ini0(1484);
        INSTANCE = new DefaultStateProvider();
    }
    
    DefaultStateProvider() {
        super(0);
    }
    
    @NotNull
    @Override
    public final native AIChatHistoryManager invoke();
}
