/*
 * BooleanCallback that keeps both a PrivacyDialogCallback and the PrivacyActivity it concerns, so
 * the native onResult, called with an accepted flag and a message, has every argument that
 * PrivacyDialogCallback.handlePrivacyResult takes.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;

import com.altatro.io.http.BooleanCallback;

public final class PrivacyResultHandler implements BooleanCallback {
    public final PrivacyActivity privacyActivity;
    public final PrivacyDialogCallback callback;

    @Override
    public final native void onResult(boolean accepted, String message);

    static {
        NativeUtil.classes3Ini0(662);
    }

    /**
     * Takes the callback first and the activity second, the same order as the first two parameters
     * of handlePrivacyResult.
     */
    public PrivacyResultHandler(PrivacyDialogCallback callback, PrivacyActivity privacyActivity) {
        this.callback = callback;
        this.privacyActivity = privacyActivity;
    }
}
