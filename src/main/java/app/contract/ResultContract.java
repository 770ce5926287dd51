/*
 * Defines an abstract two-way contract: subclasses build an Intent from an input of type I, and
 * turn a result code and an optional Intent back into an output of type O. By default no immediate
 * result is offered.
 */
package app.contract;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract<I, O> {
    public static final class Result<T> {
        private final T value;

        public Result(T v) {
            this.value = v;
        }
        public final T getValue() {
            return value;
        }
    }
    @Nullable
    public Result<O> getSynchronousResult(@NonNull Context context, I ignored) {
        // Throws if context is null, even though the method always returns null.
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
    @NonNull
    public abstract Intent createIntent(@NonNull Context context, I in);
    public abstract O parseResult(int resultCode, @Nullable Intent intent);
}
