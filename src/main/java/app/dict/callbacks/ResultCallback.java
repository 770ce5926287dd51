/*
 * Boolean result callback bound to an ActionHolder. RecordCallback and RecordRunnable both hold
 * instances of it, and onResult receives a success flag and a String.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ResultCallback implements BooleanCallback {
    final ActionHolder holder;

    static {
        NativeUtil.classes3Ini0(354);
    }

    ResultCallback(ActionHolder ctx) {
        holder = ctx;
    }

    @Override
    public native void onResult(boolean success, String data);
}
