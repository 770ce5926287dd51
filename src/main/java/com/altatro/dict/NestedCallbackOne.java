/*
 * OkHttp callback that holds a BooleanRunnable rather than the api; NestedRunnableOne through
 * NestedRunnableFour each hold a NestedCallbackOne, and its two handlers are native.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class NestedCallbackOne implements Callback {
    final BooleanRunnable booleanRunnable;

    NestedCallbackOne(final BooleanRunnable booleanRunnable) { this.booleanRunnable = booleanRunnable; }
    static { NativeUtil.classes3Ini0(2709); }
    @Override public native void onFailure(Call call, IOException e);
    @Override public native void onResponse(Call call, Response response) throws IOException;
}
