/*
 * Zero-argument Kotlin function object, shared through one singleton INSTANCE, that builds a fresh
 * AIChatHistoryManager each time invoke is called.
 */
package com.altatro.dict.adapter;

import app.util6.AIChatHistoryManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class BookShelfFactory extends Lambda<AIChatHistoryManager> implements Function0<AIChatHistoryManager> {
    public static final BookShelfFactory INSTANCE = new BookShelfFactory();

    @Override
    @NotNull
    public final AIChatHistoryManager invoke() {
        return new AIChatHistoryManager();
    }

    BookShelfFactory() {
        // Arity 0 tells the Kotlin Lambda base class that this function takes no arguments,
        // matching Function0.
        super(0);
    }
}
