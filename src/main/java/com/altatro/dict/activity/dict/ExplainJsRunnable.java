/*
 * Runnable holding an ExplainJsInterface and a string, both captured at construction, so the later
 * native run works with those saved values.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ExplainJsRunnable implements Runnable {
    static { NativeUtil.classes2Ini0(144); }

    final ExplainJsInterface jsInterface;
    final String text;

    ExplainJsRunnable(ExplainJsInterface jsInterface, String text) {
        this.jsInterface = jsInterface;
        this.text = text;
    }

    @Override public native void run();
}
