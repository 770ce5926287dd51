/*
 * Runnable pairing a RecordCallback with a text string, so a later run has both the callback and
 * that text at hand.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class RecordRunnable implements Runnable {

    final RecordCallback recordCallback;

    final String text;

    static {
        NativeUtil.classes3Ini0(1414);
    }

    RecordRunnable(final RecordCallback recordCallback, final String text) {
        this.recordCallback = recordCallback;
        this.text = text;
    }

    @Override
    public native void run();
}
