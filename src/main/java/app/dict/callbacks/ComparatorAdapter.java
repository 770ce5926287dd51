/*
 * Comparator that wraps a two-argument function object. compare must return an int with a
 * consistent sign and a transitive order, or sorts that use this adapter may misorder or throw.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

import functions.BinaryFunction;

public final class ComparatorAdapter implements Comparator {
    public final BinaryFunction comparatorFn;

    static {
        NativeUtil.classes3Ini0(2307);
    }

    public ComparatorAdapter(BinaryFunction comparatorFn) {
        this.comparatorFn = comparatorFn;
    }

    @Override
    public final native int compare(Object o1, Object o2);

}
