/*
 * Kotlin Function0 with no fields: invoke takes no arguments, returns an Object and is implemented
 * natively.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class NoArgProvider implements Function0 {
    @Override
    public final native Object invoke();

    public NoArgProvider() {
        super();
    }

    static {
        NativeUtil.classes3Ini0(1829);
    }
}
