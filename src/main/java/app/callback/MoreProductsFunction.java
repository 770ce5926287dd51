/*
 * Zero-argument Kotlin Function0 bound to an EuMoreProductsIntroActivity. Because the interface is
 * used raw, invoke returns Object, and Kotlin callers see it as a function taking no arguments.
 */
package app.callback;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.EuMoreProductsIntroActivity;

import kotlin.jvm.functions.Function0;

public final class MoreProductsFunction implements Function0 {
    public final EuMoreProductsIntroActivity activity;

    static {
        NativeUtil.classes3Ini0(658);
    }

    public MoreProductsFunction(EuMoreProductsIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native Object invoke();
}
