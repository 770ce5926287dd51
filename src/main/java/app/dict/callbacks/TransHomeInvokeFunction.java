/*
 * Kotlin Function0 that keeps a TransHomeFragment; callers invoke it with no arguments and get
 * back whatever the native invoke returns.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TransHomeFragment;

import kotlin.jvm.functions.Function0;

public final class TransHomeInvokeFunction implements Function0 {
    public final TransHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(2787);
    }

    public TransHomeInvokeFunction(TransHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Raw Function0, so the result is typed as Object.
     */
    @Override
    public native Object invoke();
}
