/*
 * A second string ValueCallback that also keeps a StudyListExportFragment, with its own native
 * onReceiveValue.
 */
package com.altatro.recite.ui;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class ReceiveValueCallbackAlt implements ValueCallback<String> {
    final StudyListExportFragment fragment;

    static {
        // This static setup call takes a different argument from ReceiveValueCallback's and runs
        // at class load.
        NativeUtil.classes3Ini0(1829);
    }

    ReceiveValueCallbackAlt(StudyListExportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onReceiveValue(String value);
}
