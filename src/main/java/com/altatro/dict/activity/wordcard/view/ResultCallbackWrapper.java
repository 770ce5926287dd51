/*
 * BooleanCallback that keeps the WordCardPlayTaskB it was built for and takes a success flag and
 * message through a native onResult.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ResultCallbackWrapper implements BooleanCallback{

    public final WordCardPlayActivity.WordCardPlayTaskB activity;

    static {
        NativeUtil.classes2Ini0(609);
    }

    public ResultCallbackWrapper(WordCardPlayActivity.WordCardPlayTaskB source) {
        super();
        activity = source;
    }

    /**
     * Both values reach the native code unchanged.
     */
    @Override
    public final native void onResult(boolean success, String message);
}
