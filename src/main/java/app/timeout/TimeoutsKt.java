/*
 * Adapts java.time Duration arguments to millisecond-based flow, delay, select and timeout
 * helpers. Every public method first converts the duration through toMillisClamped, so conversion
 * can never throw on very large values. The delay and timeout methods take a Continuation and
 * return either a result or the suspension marker, following the suspending-call convention.
 */
package app.timeout;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;
import flow.FlowOps;

import functions.BinaryFunction;

import kotlin.Unit;

import androidx.annotation.NonNull;
import annotation.Nullable2;

import coroutines.Delays;
import coroutines.Preview;
import coroutines.Scope;
import app.timeout.Timeouts;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.selects.SelectBuilder;
import select.SelectTimeouts;

import kotlin.coroutines.Continuation;

/**
 * {@link Duration} overloads that pass the duration on as milliseconds.
 */
public final class TimeoutsKt {
    // Non-positive durations give 0, sub-millisecond ones 1, and anything past Long.MAX_VALUE milliseconds saturates.
    private static final long toMillisClamped(Duration duration) {
        if (duration.compareTo(Duration.ZERO) <= 0) {
            return 0;
        }
        // For example, 500 microseconds waits 1 ms instead of being treated as no wait.
        if (duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0) {
            return 1;
        }

        // maxSeconds is 9223372036854775; toMillis would throw ArithmeticException past
        // Long.MAX_VALUE ms, so maxSeconds seconds plus 900 ms returns Long.MAX_VALUE here
        // instead.
        long maxSeconds = Long.MAX_VALUE / 1000;
        if (duration.getSeconds() >= maxSeconds && (duration.getSeconds() != maxSeconds || duration.getNano() >= 807_000_000)) { // Long.MAX_VALUE milliseconds is maxSeconds plus 807 ms
            return Long.MAX_VALUE;
        }
        return duration.toMillis();
    }

    @NonNull
    @Preview
    public static final <T> Flow<T> timeoutFlow(@NonNull Flow<? extends T> flow, @NonNull Duration timeout) {
        return FlowOps.timeout(flow, toMillisClamped(timeout));
    }

    @Nullable2
    public static final Object delayFor(@NonNull Duration duration, @NonNull Continuation<? super Unit> continuation) {
        Object result = Delays.delay(toMillisClamped(duration), continuation);
        // The suspension marker must be passed back untouched so the caller suspends; any other
        // result from Delays.delay is replaced by Unit.
        if (result == Intrinsics.getSuspendedMarker()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final <R> void runAfterDelay(@NonNull SelectBuilder<? super R> collector, @NonNull Duration duration, @NonNull Function1<? super Continuation<? super R>, ? extends Object> block) {
        SelectTimeouts.onTimeout(collector, toMillisClamped(duration), block);
    }

    @NonNull
    @Preview
    public static final <T> Flow<T> timeoutFlowOrEmpty(@NonNull Flow<? extends T> flow, @NonNull Duration timeout) {
        return FlowOps.timeoutOrEmpty(flow, toMillisClamped(timeout));
    }

    @Nullable2
    public static final <T> Object timeoutWithReceiver(@NonNull Duration duration, @NonNull BinaryFunction<? super Scope, ? super Continuation<? super T>, ? extends Object> block, @NonNull Continuation<? super T> continuation) {
        return Timeouts.withTimeout(toMillisClamped(duration), block, continuation);
    }

    @Nullable2
    public static final <T> Object timeoutOrNullWithReceiver(@NonNull Duration duration, @NonNull BinaryFunction<? super Scope, ? super Continuation<? super T>, ? extends Object> block, @NonNull Continuation<? super T> continuation) {
        return Timeouts.withTimeoutOrNull(toMillisClamped(duration), block, continuation);
    }
}
