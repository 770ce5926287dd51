/*
 * Pairs a ResultCallback with a JSONArray in a Runnable whose run method is native;
 * NativeUtil.classes3Ini0 runs when the class is first initialized.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

import org.json.JSONArray;

public final class JsonArrayTask implements Runnable {
    public final ResultCallback callback;
    public final JSONArray array;

    static {
        NativeUtil.classes3Ini0(2409);
    }

    public JsonArrayTask(ResultCallback callback, JSONArray array) {
        this.callback = callback;
        this.array = array;
    }

    @Override
    public final native void run();
}
