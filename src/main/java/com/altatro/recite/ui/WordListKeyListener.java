package com.altatro.recite.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

/**
 * Listens for dialog key events on behalf of a RalsaVelActivity.ProgressRunnable. onKey is native,
 * and its boolean return follows DialogInterface.OnKeyListener, where true marks the event as
 * consumed.
 */
public final class WordListKeyListener implements DialogInterface.OnKeyListener {
    public final RalsaVelActivity.ProgressRunnable owner;

    static {
        NativeUtil.classes3Ini0(1799);
    }

    public WordListKeyListener(RalsaVelActivity.ProgressRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final native boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent);
}
