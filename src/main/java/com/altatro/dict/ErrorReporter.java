/*
 * Bridges outcomes of the ue14 call types to a BooleanCallback through native onFailure and
 * onResponse, and offers static helpers that each report one fixed outcome. Each helper looks up a
 * localized string through JniApi.getAppContext() and passes it, with a success flag, to the
 * callback it is given.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

import ue14.OooO;
import ue14.OooOO0;
import ue14.o00000OO;

class ErrorReporter implements OooOO0 {
    final DictNetworkApi api;
    final BooleanCallback callback;

    ErrorReporter(final DictNetworkApi api, final BooleanCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(2190); }
    @Override public native void onFailure(OooO call, IOException e);
    @Override public native void onResponse(OooO call, o00000OO response);
    /**
     * Primary and Quaternary send the same pair, false with request_failed, while Secondary and
     * Quinary both send false with request_error.
     */
    public static void reportErrorPrimary(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_failed));
    }
    public static void reportErrorQuaternary(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_failed));
    }
    /**
     * The only helper here that reports true.
     */
    public static void reportSuccess(BooleanCallback callback) {
        callback.onResult(true, JniApi.getAppContext().getString(R.string.operation_succeeded));
    }
    /**
     * Reports false with operation_failed, a message distinct from the request_* strings used by
     * the other failure helpers.
     */
    public static void reportErrorTertiary(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.operation_failed));
    }
    public static void reportErrorSecondary(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_error));
    }
    public static void reportErrorQuinary(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_error));
    }
}
