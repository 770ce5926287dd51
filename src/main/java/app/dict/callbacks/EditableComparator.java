/*
 * Raw Comparator that keeps one Editable reference for its native compare. Because it is raw, it
 * accepts any pair of Objects without compile-time type checks.
 */
package app.dict.callbacks;

import android.text.Editable;

import androidx.core.app.NativeUtil;

import java.util.Comparator;

public final class EditableComparator implements Comparator {
    public final Editable editable;

    static {
        NativeUtil.classes3Ini0(2611);
    }

    public EditableComparator(Editable editable) {
        this.editable = editable;
    }

    @Override
    public final native int compare(Object obj, Object obj2);
}
