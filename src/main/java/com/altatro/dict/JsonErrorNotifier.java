/*
 * Holds a JSONException in a Runnable so the native run can act on it later, on whichever thread
 * executes the task.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import org.json.JSONException;

public final class JsonErrorNotifier implements Runnable {
    public final JSONException error;

    static {
        NativeUtil.classes2Ini0(484);
    }

    public JsonErrorNotifier(JSONException error) {
        this.error = error;
    }

    @Override
    public final native void run();
}
