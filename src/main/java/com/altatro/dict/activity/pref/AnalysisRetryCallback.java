/*
 * Second OkHttp callback for EuNetAnalysisActivity, shaped like AnalysisCallback: native
 * onResponse and onFailure receive the call's result and can reach the activity stored at
 * construction.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Callback;

class AnalysisRetryCallback implements Callback {
    final EuNetAnalysisActivity activity;

    static {
        NativeUtil.classes2Ini0(263);
    }

    AnalysisRetryCallback(EuNetAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResponse(Call call, Response response) throws IOException;

    @Override
    public native void onFailure(Call call, IOException e);
}
