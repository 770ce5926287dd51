/*
 * Shared zero-argument supplier whose native invoke yields a List of strings. It has no fields, so
 * one INSTANCE, created after the NativeUtil setup call, serves every caller.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import functions.Action3;

final class WordListSupplier extends Lambda<List<String>> implements Action3<List<String>> {
    public static final WordListSupplier INSTANCE;

    static {
        NativeUtil.classes3Ini0(1581);
        INSTANCE = new WordListSupplier();
    }

    WordListSupplier() {
        super(0);
    }

    @Override
    public final native List<String> invoke();
}
