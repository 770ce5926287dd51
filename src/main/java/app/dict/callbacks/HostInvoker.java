/*
 * Kotlin zero-argument function bound to one TransAiAnalyseFragmentImpl. Because it uses the raw
 * Function0 type, invoke returns an untyped Object.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class HostInvoker implements Function0 {
    public final TransAiAnalyseFragmentImpl host;

    static {
        NativeUtil.classes3Ini0(2339);
    }

    public HostInvoker(TransAiAnalyseFragmentImpl host) {
        this.host = host;
    }

    @Override
    public final native Object invoke();

}
