package com.altatro.dict.activity.dict;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import java.util.List;

/**
 * Receives a list of picked Uri values, or an error code and exception, on behalf of one
 * PickerCallback, which is fixed at construction.
 */
class PickedUriCallback implements ResultCallback<List<Uri>> {
    final PickerCallback picker;

    static {
        NativeUtil.classes3Ini0(343);
    }

    PickedUriCallback(final PickerCallback picker) {
        this.picker = picker;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onResult(List<Uri> uris);
}
