/*
 * Dialog button listener that keeps a WordCardPlayActivity$PlayDialog, so its native onClick can
 * act on that dialog with the pressed button's which value.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final WordCardPlayActivity$PlayDialog dialog;

    static {
        NativeUtil.classes3Ini0(609);
    }

    public DialogClickListener(WordCardPlayActivity$PlayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native void onClick(DialogInterface dialogInterface, int which);
}
