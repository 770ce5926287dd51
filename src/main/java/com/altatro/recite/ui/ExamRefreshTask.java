/*
 * Runnable bound to the home fragment; ensureDbLoaded runs it on the UI thread when opening the
 * database fails.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

class ExamRefreshTask implements Runnable {
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1976);
    }

    @Override
    public native void run() ;

    ExamRefreshTask(final ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }
}
