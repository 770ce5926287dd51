/*
 * Stateless BinaryFunction whose two-argument invoke is native and returns an Object.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import functions.BinaryFunction;

public final class FunctionPairInvoker implements BinaryFunction {

    static {
        NativeUtil.classes3Ini0(1721);
    }

    @Override
    public final native Object invoke(Object obj, Object obj2);
}
