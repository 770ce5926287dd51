/*
 * Stateless dialog click listener; the native onClick receives the dialog and the pressed button
 * or item index.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class NoopDialogClickListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes3Ini0(1991);
    }

    public NoopDialogClickListener() {
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
