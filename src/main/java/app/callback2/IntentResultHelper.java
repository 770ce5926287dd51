/*
 * Static no-op defaults for ResultListener's result and cancel callbacks. dispatchResult does
 * nothing beyond throwing when the intent is null.
 */
package app.callback2;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * No-op default implementations for [ResultListener].
 */
public final class IntentResultHelper {

    public static void dispatchResult(ResultListener $this$dispatchResult, int requestCode, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

    }


    public static void dispatchCancel(ResultListener $this$dispatchCancel, int requestCode) {
    }
}
