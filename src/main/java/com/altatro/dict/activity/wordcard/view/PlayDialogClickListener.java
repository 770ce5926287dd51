/*
 * Handles a dialog button click for the play-card listener. The dialog and the which argument,
 * which identifies the pressed button, go straight to a native method.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

/**
 * Play dialog listener.
 */
public final class PlayDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final WordCardPlayActivity.PlayCardListener listener;

    static {
        NativeUtil.classes3Ini0(1936);
    }

    public PlayDialogClickListener(WordCardPlayActivity.PlayCardListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(android.content.DialogInterface dialog, int which);
}
