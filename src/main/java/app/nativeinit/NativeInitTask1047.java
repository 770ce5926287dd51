/*
 * The static initializer calls NativeUtil.classes3Ini0 with this class's number; invoke itself is
 * implemented natively.
 */
package app.nativeinit;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class NativeInitTask1047 implements Function0 {
    static {
        NativeUtil.classes3Ini0(1047);
    }

    @Override
    public final native Object invoke();
}
