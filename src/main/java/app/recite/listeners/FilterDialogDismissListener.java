/*
 * Dismiss listener holding a boolean array, a RadioGroup and an int array, all passed in by its
 * creator, for the native onDismiss().
 */
package app.recite.listeners;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

public final class FilterDialogDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Both arrays are held by reference, so element writes made here or by any other holder of the
     * same arrays are seen by all of them.
     */
    public final boolean[] checked;
    public final RadioGroup group;
    public final int[] selection;

    static {
        NativeUtil.classes3Ini0(2318);
    }

    public FilterDialogDismissListener(boolean[] checked, RadioGroup group, int[] selection) {
        this.checked = checked;
        this.group = group;
        this.selection = selection;
    }

    @Override
    public final native void onDismiss(DialogInterface dialog);
}
