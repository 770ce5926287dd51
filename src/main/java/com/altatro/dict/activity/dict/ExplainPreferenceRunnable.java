/*
 * Runnable that keeps one ExplainPreferenceClickListener, reaching the fragment and preferences
 * only through it; run is a native method.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class ExplainPreferenceRunnable implements Runnable {
    static { NativeUtil.classes2Ini0(1173); }

    final ExplainPreferenceClickListener clickListener;

    ExplainPreferenceRunnable(ExplainPreferenceClickListener listener) {
        this.clickListener = listener;
    }

    @Override public native void run();
}
