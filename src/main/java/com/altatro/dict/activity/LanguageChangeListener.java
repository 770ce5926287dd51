/*
 * Adapts EuUtil.SelectionCallback for TranslationActivity's language choice; both int callbacks
 * are native and reach the activity through the field set by the constructor.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class LanguageChangeListener implements EuUtil.SelectionCallback {
    final TranslationActivity activity;

    static {
        NativeUtil.classes3Ini0(2781);
    }

    LanguageChangeListener(TranslationActivity $table) {
        activity = $table;
    }

    @Override
    public native void ʻ(int newLanguage);
    @Override
    public native void ʼ(int previousLanguage);
}
