/*
 * Dialog button listener that keeps a NativeDialogHelper and a boolean fixed at construction. Its
 * click handling is native, and its static block calls NativeUtil.classes3Ini0 when the class
 * first loads.
 */
package app.util2;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class NativeDialogHelper$BooleanClickListener implements DialogInterface.OnClickListener {
    final boolean flag;
    final NativeDialogHelper owner;

    NativeDialogHelper$BooleanClickListener(final NativeDialogHelper owner, final boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int which);

    static {
        NativeUtil.classes3Ini0(310);
    }
}
