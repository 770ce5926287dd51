/*
 * Dialog button listener holding only its NativeDialogHelper owner. onClick is native, and the
 * static block runs NativeUtil.classes3Ini0 on first class load.
 */
package app.util2;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class NativeDialogHelper$CancelClickListener implements DialogInterface.OnClickListener {
    final NativeDialogHelper owner;

    NativeDialogHelper$CancelClickListener(final NativeDialogHelper owner) {
        this.owner = owner;
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int which);

    static {
        NativeUtil.classes3Ini0(244);
    }
}
