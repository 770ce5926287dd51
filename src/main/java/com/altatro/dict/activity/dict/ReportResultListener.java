/*
 * Stateless boolean callback whose onResult is native. Its package-private constructor means only
 * code in this package can create it.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ReportResultListener implements BooleanCallback {

    static {
        NativeUtil.classes2Ini0(1065);
    }

    ReportResultListener() {}

    @Override
    public native void onResult(boolean success, String message);
}
