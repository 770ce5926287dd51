/*
 * Receives a boolean outcome and a JSON string as a BooleanCallback, and keeps the
 * FileDeleteConfirmAction it was built with; onResult is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DeleteResponseCallback implements BooleanCallback {
    private final FileDeleteConfirmAction action;

    static {
        NativeUtil.classes3Ini0(2013);
    }

    DeleteResponseCallback(FileDeleteConfirmAction action) {
        this.action = action;
    }

    @Override
    public native void onResult(boolean responseCode, String jsonString);
}
