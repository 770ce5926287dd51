/*
 * A zero-argument Kotlin function returning a Boolean, shared as one stateless INSTANCE.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

final class AiWriterFragment$FlagProvider extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AiWriterFragment$FlagProvider INSTANCE;

    static {
        NativeUtil.classes3Ini0(79);
        // Created only after the initializer call above, so that call has run before INSTANCE can
        // be reached.
        INSTANCE = new AiWriterFragment$FlagProvider();
    }

    AiWriterFragment$FlagProvider() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    @NotNull
    public final native Boolean invoke();
}
