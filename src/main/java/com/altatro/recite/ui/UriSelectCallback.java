/*
 * Result callback for a Uri on behalf of a SubSettingActivity, with both the success and failure
 * paths native; it keeps only the activity reference, set once in the constructor.
 */
package com.altatro.recite.ui;

import android.net.Uri;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class UriSelectCallback implements ResultCallback<Uri> {
    final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(1972);
    }

    @Override
    public native void onResult(Uri uri);

    @Override
    public native void onFailure(int i, Exception exc);

    UriSelectCallback(SubSettingActivity subSettingActivity) {
        activity = subSettingActivity;
    }
}
