/*
 * A string ValueCallback that keeps a StudyListExportFragment for use by its native
 * onReceiveValue.
 */
package com.altatro.recite.ui;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class ReceiveValueCallback implements ValueCallback<String> {
    final StudyListExportFragment fragment;

    static {
        // Runs once at class load, before any instance of this class can exist.
        NativeUtil.classes3Ini0(1730);
    }

    ReceiveValueCallback(StudyListExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onReceiveValue(String value);
}
