/*
 * Stateless raw Comparator whose compare is native. It accepts any two Objects and returns an int
 * that orders them.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

public final class NativeComparator implements Comparator {

    static {
        NativeUtil.classes3Ini0(1642);
    }

    public NativeComparator() {
    }

    @Override
    public final native int compare(Object obj, Object obj2);
}
