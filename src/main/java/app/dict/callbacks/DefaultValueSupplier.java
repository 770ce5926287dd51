/*
 * Stateless Function0 whose native invoke() returns an Object. Because it has no fields, its
 * instances are interchangeable on the Java side.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {

    static {
        NativeUtil.classes3Ini0(883);
    }

    public DefaultValueSupplier() {
    }

    @Override
    public final native Object invoke();
}
