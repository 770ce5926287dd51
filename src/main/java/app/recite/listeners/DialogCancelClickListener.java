/*
 * A stateless DialogInterface click handler whose onClick is native.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogCancelClickListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes3Ini0(187);
    }

    /**
     * As DialogInterface defines it, which is either the pressed button constant or the index of
     * the chosen list item.
     */
    @Override
    public final native void onClick(DialogInterface dialog, int which);
}
