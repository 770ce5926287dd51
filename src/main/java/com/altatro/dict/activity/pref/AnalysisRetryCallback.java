package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import net.CancelableRequest;
import net.DownloadResult;
import net.HttpCallback;

class AnalysisRetryCallback implements HttpCallback {
    final EuNetAnalysisActivity activity;

    static {
        NativeUtil.classes2Ini0(263);
    }

    AnalysisRetryCallback(EuNetAnalysisActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResponse(CancelableRequest call, DownloadResult response) throws IOException;

    @Override
    public native void onFailure(CancelableRequest call, IOException e);
}
