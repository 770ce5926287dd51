/*
 * BooleanCallback that holds only the home fragment, so its native onResult can reach the fragment
 * once a boolean result and message arrive.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResultListener implements BooleanCallback {
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(1219);
    }

    @Override
    public native void onResult(final boolean result, final String message) ;

    ResultListener(final ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }
}
