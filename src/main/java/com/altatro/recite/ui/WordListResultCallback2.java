package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.StringResultCallback;

/**
 * String result callback for a ContentItemClickListener owner; onResult has a native body.
 */
public final class WordListResultCallback2 implements StringResultCallback {
    public final RalsaVelActivity$ContentItemClickListener owner;

    static {
        NativeUtil.classes3Ini0(311);
    }

    public WordListResultCallback2(RalsaVelActivity$ContentItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
