/*
 * Second zero-argument function over the same fragment type, with an invoke separate from
 * HostInvoker's.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class HostInvokerB implements Function0 {
    public final TransAiAnalyseFragmentImpl host;

    static {
        NativeUtil.classes3Ini0(2312);
    }

    public HostInvokerB(TransAiAnalyseFragmentImpl host) {
        this.host = host;
    }

    @Override
    public final native Object invoke();

}
