/*
 * Stateless Function0 with no fields; each invoke runs natively and returns an Object.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class NativeInitSupplier implements Function0 {

    static {
        NativeUtil.classes3Ini0(2059);
    }

    @Override
    public final native Object invoke();
}
