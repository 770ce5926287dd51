/*
 * Adapts a BinaryFunction into a java.util.Comparator whose compare is implemented natively.
 */
package app.activity.helpers;

import androidx.core.app.NativeUtil;

import functions.BinaryFunction;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {

    public final BinaryFunction function;

    static {
        NativeUtil.classes3Ini0(386);
    }

    public FunctionComparator(BinaryFunction function) {
        super();
        this.function = function;
    }

    /**
     * Sorting relies on the Comparator contract of a negative, zero or positive result; a result
     * that breaks the contract can make sorts throw IllegalArgumentException.
     */
    @Override
    public final native int compare(Object obj, Object obj2);
}
