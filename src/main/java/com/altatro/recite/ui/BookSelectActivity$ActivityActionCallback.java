/*
 * Listens for the start, completion and cancellation of a load for the book selection screen. The
 * three handlers are native, and the screen they belong to is fixed at construction in a final
 * field.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.strings.LoadStateListener;

class BookSelectActivity$ActivityActionCallback implements LoadStateListener {

    final BookSelectActivity activity;

    @Override
    public native void onStarted();

    @Override
    public native void onCompleted();

    @Override
    public native void onCancelled();

    static {
        NativeUtil.classes3Ini0(2687);
    }

    BookSelectActivity$ActivityActionCallback(final BookSelectActivity activity) {
        this.activity = activity;
    }
}
