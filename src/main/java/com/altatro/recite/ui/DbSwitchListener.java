/*
 * BooleanCallback holding the home fragment; refreshAll passes one to
 * NativeRecite.downloadAndImportDb when the current database is shared.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DbSwitchListener implements BooleanCallback {
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(897);
    }

    @Override
    public native void onResult(final boolean result, final String message) ;

    DbSwitchListener(final ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }
}
