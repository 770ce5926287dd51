package app.dispatch;

import kotlin.Unit;
import kotlin.DeprecationLevel;

import u1e0.OooOo;
import u1e0.Oooo000;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DelayedDispatcher extends MainCoroutineDispatcher implements Delay {

    /**
     * The marker is ignored. Because the no-arg constructor is private, this is the only
     * constructor subclasses can call.
     */
    public DelayedDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    @Oooo000
    @kotlin.Deprecated(message = "Deprecated without replacement as an internal method never intended for public use", level = DeprecationLevel.ERROR)
    public Object delay(long timeMillis, @OooOo Continuation<? super Unit> $completion) {
        // Both overrides delegate to Delay.DefaultImpls and pass this as the dispatcher.
        return Delay.DefaultImpls.delay(this, timeMillis, $completion);
    }

    @Override
    @OooOo
    public DisposableHandle invokeOnTimeout(long timeMillis, @OooOo Runnable block, @OooOo CoroutineContext context) {
        return Delay.DefaultImpls.invokeOnTimeout(this, timeMillis, block, context);
    }

    @OooOo
    public abstract DelayedDispatcher getImmediate();

    private DelayedDispatcher() {
    }
}
