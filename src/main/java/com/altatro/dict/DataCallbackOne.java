/*
 * OkHttp callback that passes a call's outcome to a ResultListener; both handlers are native and
 * run on OkHttp's background thread when the call was enqueued.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import net.callback.ResultListener;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DataCallbackOne implements Callback {
    final DictNetworkApi api;
    final ResultListener listener;

    DataCallbackOne(final DictNetworkApi api, final ResultListener listener) { this.api = api; this.listener = listener; }
    static { NativeUtil.classes3Ini0(1324); }
    @Override public native void onFailure(Call call, IOException e);
    @Override public native void onResponse(Call call, Response response) throws IOException;
}
