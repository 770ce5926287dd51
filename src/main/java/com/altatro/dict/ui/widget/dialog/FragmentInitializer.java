package com.altatro.dict.ui.widget.dialog;

import kotlin.jvm.internal.Lambda;

import functions.Action3;

import androidx.annotation.NonNull;

import app.dict.callbacks.TransAiAnalyseFragment;

final class FragmentInitializer extends Lambda<TransAiAnalyseFragment> implements Action3<TransAiAnalyseFragment> {
    public static final FragmentInitializer INSTANCE = new FragmentInitializer();

    FragmentInitializer() {
        super(0);
    }

    @Override
    @NonNull
    public final TransAiAnalyseFragment invoke() {
        return new TransAiAnalyseFragment();
    }
}
