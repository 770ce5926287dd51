/*
 * Adapts an AiFragment delegate to Kotlin's Function0, so lambda-taking code can trigger its
 * native invoke() without passing arguments.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class DelegateInvoker implements Function0 {
    static {
        NativeUtil.classes3Ini0(2324);
    }

    public DelegateInvoker(AiFragment delegate) {
        this.delegate = delegate;
    }

    @Override
    public final native Object invoke();

    public final AiFragment delegate;
}
