/*
 * Kotlin Function0 bound to an AiTranscribeFragment. Its invoke() is native and returns an untyped
 * Object, so callers must cast the result themselves.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import kotlin.jvm.functions.Function0;

public final class AiTranscribeSupplier implements Function0 {
    public final AiTranscribeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1532);
    }

    public AiTranscribeSupplier(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();
}
