/*
 * Runnable that pairs a ViewClickListener with the clicked view, so the native run() has both in
 * hand whenever it executes.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class PeldeniaActivity$ViewClickListener$ViewClickTask implements Runnable {
    final PeldeniaActivity$ViewClickListener listener;
    final View view;

    static {
        NativeUtil.classes2Ini0(61);
    }

    PeldeniaActivity$ViewClickListener$ViewClickTask(PeldeniaActivity$ViewClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public native void run();
}
