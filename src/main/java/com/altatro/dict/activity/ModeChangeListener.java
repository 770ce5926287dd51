/*
 * Has the same SelectionCallback shape as the language listener, here for a mode value on
 * TranslationActivity; both int callbacks are native and reach the activity through the stored
 * field.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class ModeChangeListener implements EuUtil.SelectionCallback {
    final TranslationActivity activity;

    static {
        NativeUtil.classes3Ini0(1309);
    }

    ModeChangeListener(TranslationActivity $table) {
        activity = $table;
    }

    @Override
    public native void ʻ(int oldMode);

    @Override
    public native void ʼ(int newMode);
}
