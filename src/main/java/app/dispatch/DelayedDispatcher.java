/*
 * Abstract base for main-thread coroutine dispatchers that also implement Delay, leaving both
 * timing operations to the library's default Delay implementations. Subclasses must supply
 * getImmediate. They are built through the marker-taking constructor, because the no-argument one
 * is private.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DelayedDispatcher extends MainCoroutineDispatcher implements Delay {

    public DelayedDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    @Nullable
    @kotlin.Deprecated(message = "Deprecated without replacement as an internal method never intended for public use", level = DeprecationLevel.ERROR)
    public Object delay(long timeMillis, @NotNull Continuation<? super Unit> $completion) {
        // Both overrides delegate to Delay.DefaultImpls and pass this as the dispatcher.
        return Delay.DefaultImpls.delay(this, timeMillis, $completion);
    }

    @Override
    @NotNull
    public DisposableHandle invokeOnTimeout(long timeMillis, @NotNull Runnable block, @NotNull CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }

    /**
     * Declared with the narrower DelayedDispatcher return type, so the immediate dispatcher also
     * offers the Delay operations.
     */
    @NotNull
    public abstract DelayedDispatcher getImmediate();

    private DelayedDispatcher() {
    }
}
