/*
 * Static default bodies for a listener's result and cancel callbacks. Neither does any work;
 * handleResult only throws when the intent is null.
 */
package app.callback2;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * No-op default implementations for [FragmentResultListener].
 */
public final class FragmentResultUtils {

    public static void handleResult(FragmentResultListener $this$handleResult, int requestCode, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
    }

    public static void handleCancel(FragmentResultListener $this$handleCancel, int requestCode) {
    }
}
