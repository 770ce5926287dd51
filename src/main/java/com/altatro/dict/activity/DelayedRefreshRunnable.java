/*
 * Implements Runnable for one SentenceFragment, kept final from construction; run has no Java
 * body, being declared native.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

class DelayedRefreshRunnable implements Runnable {

    static {
        NativeUtil.classes2Ini0(576);
    }

    DelayedRefreshRunnable(SentenceFragment fragment) {
        this.fragment = fragment;
    }

    final SentenceFragment fragment;

    @Override
    public native void run();

}
