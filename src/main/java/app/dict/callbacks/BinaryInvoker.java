/*
 * Stateless two-argument function object: invoke takes two Objects and returns an Object through
 * its JNI-bound implementation.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import functions.BinaryFunction;

public final class BinaryInvoker implements BinaryFunction {
    static {
        NativeUtil.classes3Ini0(2342);
    }

    @Override
    public final native Object invoke(Object pan, Object volume);
}
