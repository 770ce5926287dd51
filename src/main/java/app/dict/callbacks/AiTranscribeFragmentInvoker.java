/*
 * Exposes an AiTranscribeFragment as a Kotlin Function0: callers invoke it without arguments and
 * get back the Object that the native body returns.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiTranscribeFragment;

import kotlin.jvm.functions.Function0;

public final class AiTranscribeFragmentInvoker implements Function0 {
    static {
        NativeUtil.classes3Ini0(1445);
    }

    public AiTranscribeFragmentInvoker(AiTranscribeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native Object invoke();

    public final AiTranscribeFragment fragment;
}
