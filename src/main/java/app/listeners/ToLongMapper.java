/*
 * Raw-typed ToLongFunction, so applyAsLong accepts any Object and its native code must handle
 * whatever element type callers supply.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import java.util.function.ToLongFunction;

public final class ToLongMapper implements ToLongFunction
{
    static {
        NativeUtil.classes3Ini0(1767);
    }

    @Override
    public final native long applyAsLong(final Object value);
}
