/*
 * Exposes a TransStylesAddedActivity as a Kotlin Function0. Native invoke takes no arguments,
 * works through the stored activity, and returns an Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransStylesAddedActivity;

import kotlin.jvm.functions.Function0;

public final class TransStylesAddedInvoker implements Function0 {
    public final TransStylesAddedActivity activity;

    static {
        // Runs once at class initialization, before any instance can be invoked.
        NativeUtil.classes3Ini0(2404);
    }

    public TransStylesAddedInvoker(TransStylesAddedActivity transStylesAddedActivity) {
        this.activity = transStylesAddedActivity;
    }

    @Override
    public final native Object invoke();
}
