/*
 * Dialog key listener bound to a WordCardPlayActivity$WordCardPlayHost, with the key handling done
 * natively.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

/**
 * 键盘按键监听
 */
public final class WordCardKeyListener implements DialogInterface.OnKeyListener {

    public final WordCardPlayActivity$WordCardPlayHost host;

    static {
        NativeUtil.classes2Ini0(1043);
    }

    public WordCardKeyListener(WordCardPlayActivity$WordCardPlayHost host) {
        this.host = host;
    }

    /**
     * Called for both key down and key up; returning true consumes the event, so the dialog's
     * default handling, such as Back closing it, does not run.
     */
    @Override
    public final native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
