/*
 * Dialog key listener that keeps the PlayCardListener it was built with and handles each key event
 * in the native onKey, whose true result tells Android the key was consumed.
 */
package com.altatro.dict.activity.wordcard.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

/**
 * 拦截键盘事件
 */
public final class CardKeyListener implements DialogInterface.OnKeyListener {
    public final PlayCardListener owner;

    static {
        NativeUtil.classes3Ini0(1953);
    }

    public CardKeyListener(PlayCardListener owner) {
        this.owner = owner;
    }

    @Override
    public final native boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event);
}
