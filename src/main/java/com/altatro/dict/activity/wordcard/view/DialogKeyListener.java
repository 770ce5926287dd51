/*
 * Key listener for a WordCardPlayActivity$PlayDialog whose native onKey gets each key event;
 * returning true from onKey consumes the event before the dialog's own handling.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final WordCardPlayActivity$PlayDialog dialog;

    static {
        NativeUtil.classes3Ini0(96);
    }

    public DialogKeyListener(WordCardPlayActivity$PlayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final native boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event);
}
