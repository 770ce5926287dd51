/*
 * Runnable that carries a record callback and one string, both fixed at construction; run is
 * native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class QuickSearchActivity$ResultCallback$RecordCallback$ResultRunnable implements Runnable {
    final QuickSearchActivity$ResultCallback$RecordCallback callback;
    /**
     * Set once per instance, so each posted runnable keeps the text it was built with.
     */
    final String text;

    static {
        NativeUtil.classes2Ini0(410);
    }

    QuickSearchActivity$ResultCallback$RecordCallback$ResultRunnable(QuickSearchActivity$ResultCallback$RecordCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public native void run();
}
