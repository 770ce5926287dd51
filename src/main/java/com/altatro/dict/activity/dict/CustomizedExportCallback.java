/*
 * Passes a BooleanCallback success flag and message to an action-sheet listener of
 * CustomizedListFragment, which the constructor stores for the native onResult.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CustomizedExportCallback implements BooleanCallback {
    public final CustomizedListFragment.ActionSheetListener listener;

    static {
        NativeUtil.classes2Ini0(847);
    }

    public CustomizedExportCallback(CustomizedListFragment.ActionSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public final native void onResult(boolean isSuccess, String message);
}
