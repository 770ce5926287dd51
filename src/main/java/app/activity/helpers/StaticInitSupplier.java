/*
 * Holds no state; each invoke call goes straight to native code and returns an Object.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class StaticInitSupplier implements Function0 {

    static {
        NativeUtil.classes3Ini0(2260);
    }

    @Override
    public final native Object invoke();
}
