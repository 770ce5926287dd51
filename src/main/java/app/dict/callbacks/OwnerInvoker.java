/*
 * Exposes a TransAiAnalyseFragmentImpl as a Kotlin Function0. Native invoke runs with that owner
 * and returns an Object to the caller.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class OwnerInvoker implements Function0 {
    public final TransAiAnalyseFragmentImpl owner;

    static {
        NativeUtil.classes3Ini0(2371);
    }

    public OwnerInvoker(TransAiAnalyseFragmentImpl transAiAnalyseFragmentImpl) {
        this.owner = transAiAnalyseFragmentImpl;
    }

    /**
     * Function0 has no arguments, so the stored owner is all the input this call gets from Java.
     */
    @Override
    public final native Object invoke();
}
