/*
 * Relays a click on an Android dialog button to native code bound to a TranslateFragment. The call
 * carries the dialog and the which code of the pressed button.
 */
package app.dict.callbacks;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogConfirmListener implements DialogInterface.OnClickListener {

    final TranslateFragment fragment;

    static {
        NativeUtil.classes3Ini0(2424);
    }

    DialogConfirmListener(final TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int which);
}
