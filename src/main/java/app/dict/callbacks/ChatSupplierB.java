/*
 * Function0 with no fields, so no invocation depends on captured state; invoke is native.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

/** 不捕获任何值的 Function0. */
public final class ChatSupplierB implements Function0 {
    static {
        NativeUtil.classes3Ini0(1149);
    }

    @Override
    public final native Object invoke();
}
