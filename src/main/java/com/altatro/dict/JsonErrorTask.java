/*
 * Holds only a JSONException, with no callback, for a native run method; NativeUtil.classes3Ini0
 * runs at class initialization.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import org.json.JSONException;

public final class JsonErrorTask implements Runnable {
    public final JSONException error;

    static {
        NativeUtil.classes3Ini0(2501);
    }

    public JsonErrorTask(JSONException error) {
        this.error = error;
    }

    @Override
    public final native void run();
}
