/*
 * BooleanCallback holding the home fragment and one ReciteDBInfo, so the native onResult can act
 * on that specific database entry once a boolean result and message arrive.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import com.altatro.recite.model.ReciteDBInfo;

class ClassResultListener implements BooleanCallback {
    final ReciteDBInfo info;
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(805);
    }

    @Override
    public native void onResult(final boolean result, final String message) ;

    ClassResultListener(final ReciteHomeFragment fragment, final ReciteDBInfo info) {
        this.fragment = fragment;
        this.info = info;
    }
}
