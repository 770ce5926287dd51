/*
 * Receives the outcome of loading an AiTransConfig for one held View, with both onResult and
 * onFailure implemented natively. The static helpers onErrorRetry and onErrorDismiss each pass a
 * view to one of two private native routines.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;
import com.altatro.dict.model.AiTransConfig;

public final class ConfigResultCallback implements ResultCallback<AiTransConfig> {

    final View view;
    static {
        NativeUtil.classes3Ini0(1251);
    }

    ConfigResultCallback(View view) {
        this.view = view;
    }

    @Override
    public native void onResult(AiTransConfig config);

    @Override
    public native void onFailure(int code, Exception e);
    public static void onErrorRetry(View view) {
        ʽ(view);
    }
    public static void onErrorDismiss(View view) {
        ʿ(view);
    }
    private static final native void ʽ(View view);
    private static final native void ʿ(View view);
}
