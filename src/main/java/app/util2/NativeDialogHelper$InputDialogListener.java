/*
 * Dialog button listener that carries everything its native onClick may read: the owner helper, an
 * EditText, a names array and a label string, all set once in the constructor. The static block
 * calls NativeUtil.classes3Ini0 when the class is first loaded, before any instance exists.
 */
package app.util2;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class NativeDialogHelper$InputDialogListener implements DialogInterface.OnClickListener {
    final EditText input;
    final NativeDialogHelper owner;
    final String label;
    final String[] names;

    NativeDialogHelper$InputDialogListener(final NativeDialogHelper owner, final EditText input, final String[] names, final String label) {
        this.owner = owner;
        this.input = input;
        this.names = names;
        this.label = label;
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int which);

    static {
        NativeUtil.classes3Ini0(826);
    }
}
