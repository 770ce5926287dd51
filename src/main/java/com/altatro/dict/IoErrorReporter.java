package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.IOException;

import org.json.JSONException;

import httpclient.CallbackTarget;
import httpclient.HttpCallback;
import httpclient.HttpResponse;

class IoErrorReporter implements HttpCallback {
    final DictNetworkApi api;

    IoErrorReporter(final DictNetworkApi api) { this.api = api; }
    static { NativeUtil.classes3Ini0(1281); }
    @Override public native void onFailure(CallbackTarget call, IOException e);
    @Override public native void onResponse(CallbackTarget call, HttpResponse response) throws IOException;
    public static void showIoError(IOException e) {
        EuUtil.showToast(JniApi.getAppContext(), e.toString());
    }
    public static void showJsonError(JSONException e) {
        EuUtil.showToast(JniApi.getAppContext(), e.toString());
    }
    public static void showStatusError(int code) {
        EuUtil.showToast(JniApi.getAppContext(), String.format(JniApi.getAppContext().getString(R.string.status_code_error), code));
    }
}
