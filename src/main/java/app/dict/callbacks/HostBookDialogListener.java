/*
 * Dialog click listener that pairs a BookCenterFragment with one EuBookMeta. The native onClick
 * also gets the DialogInterface and the int that Android passes for the clicked button or item.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.EuBookMeta;

public final class HostBookDialogListener implements DialogInterface.OnClickListener {
    public final EuBookMeta book;
    public final BookCenterFragment host;

    static {
        NativeUtil.classes3Ini0(945);
    }

    public HostBookDialogListener(BookCenterFragment host, EuBookMeta book) {
        this.host = host;
        this.book = book;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
