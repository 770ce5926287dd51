/*
 * Lets a Kotlin one-argument function act as a LiveData Observer. Each value the Observer receives
 * goes to the stored function, and FunctionAdapter exposes that function as the delegate.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import androidx.lifecycle.Observer;
import app.strings.StringDecryptorHolder;

/**
 * Wrapper to convert kotlin Function1 to Observer.
 */
final class BookListObserverWrapper implements Observer, FunctionAdapter {

    private final Function1 function;

    static {
        NativeUtil.classes3Ini0(1634);
    }

    BookListObserverWrapper(Function1 function) {
        // Rejects a null function at construction, so onChanged can call it without a check.
        Intrinsics.checkNotNullParameter(function,
                StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{}));
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        // The function's return value is discarded, and a null LiveData value is passed on
        // unchanged.
        function.invoke(value);
    }

    @Override
    public final native boolean equals(Object other);

    @Override
    public final native int hashCode();

    @Override
    @NotNull
    public final native Function<?> getFunctionDelegate();
}
