/*
 * Static no-op defaults for MultiResultListener's result and cancel callbacks. dispatchResult only
 * throws when it is given a null intent.
 */
package app.callback2;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * No-op default implementations for [MultiResultListener].
 */
public final class IntentResultUtils {

    public static void dispatchResult(MultiResultListener $this$dispatchResult, int requestCode, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }


    public static void dispatchCancel(MultiResultListener $this$dispatchCancel, int requestCode) {
    }
}
