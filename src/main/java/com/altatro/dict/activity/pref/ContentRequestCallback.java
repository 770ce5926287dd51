/*
 * An OkHttp Callback tied to one EuNetAnalysisActivity, whose failure and response handlers are
 * both native methods.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

class ContentRequestCallback implements Callback {
    final EuNetAnalysisActivity activity;

    ContentRequestCallback(EuNetAnalysisActivity euNetAnalysisActivity) {
        this.activity = euNetAnalysisActivity;
    }

    static{NativeUtil.classes2Ini0(126);}

    /**
     * OkHttp calls this when the request fails before a response arrives, such as on a network
     * error or cancellation.
     */
    @Override
    public native void onFailure(Call call, IOException error);

    /**
     * On enqueued calls OkHttp runs this on a background thread, so the activity's UI must not be
     * touched here directly.
     */
    @Override
    public native void onResponse(Call call, Response response) throws IOException;
}
