/*
 * Zero-argument factory that creates a new TransAiAnalyseFragmentImpl on each invoke; its single
 * INSTANCE is passed to LazyFactory.lazy to back BottomAnalysisDialog's fragment field.
 */
package com.altatro.dict.ui.widget.dialog;

import kotlin.jvm.internal.Lambda;

import functions.Action3;

import androidx.annotation.NonNull;

import app.dict.callbacks.TransAiAnalyseFragmentImpl;

final class FragmentInitializer extends Lambda<TransAiAnalyseFragmentImpl> implements Action3<TransAiAnalyseFragmentImpl> {
    public static final FragmentInitializer INSTANCE = new FragmentInitializer();

    FragmentInitializer() {
        super(0);
    }

    @Override
    @NonNull
    public final TransAiAnalyseFragmentImpl invoke() {
        return new TransAiAnalyseFragmentImpl();
    }
}
