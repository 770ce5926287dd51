package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import app.util.o00O00O;

final class ModelInitializer extends Lambda<o00O00O> implements Function0<o00O00O> {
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
    public final native o00O00O invoke();
}
