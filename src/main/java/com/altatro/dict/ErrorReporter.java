package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import java.io.IOException;

import httpclient.CallbackTarget;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

class ErrorReporter implements HttpCallback {
    final DictNetworkApi api;
    final BooleanCallback callback;

    ErrorReporter(final DictNetworkApi api, final BooleanCallback callback) { this.api = api; this.callback = callback; }
    static { NativeUtil.classes3Ini0(2190); }
    @Override public native void onFailure(CallbackTarget call, IOException e);
    @Override public native void onResponse(CallbackTarget call, HttpResponse response);
    public static void reportErrorPrimary(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_failed));
    }
    public static void reportErrorQuaternary(BooleanCallback callback) {
        callback.onResult(false, JniApi.getAppContext().getString(R.string.request_failed));
    }
    public static void reportSuccess(BooleanCallback callback) {
        callback.onResult(true, JniApi.getAppContext().getString(R.string.operation_succeeded));
    }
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
