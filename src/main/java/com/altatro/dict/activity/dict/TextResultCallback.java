/*
 * Receives a boolean result and a message for one text search task of the list fragment, keeping
 * that task and the text view it was created with; onResult is native.
 */
package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class TextResultCallback implements BooleanCallback {

    static {
        NativeUtil.classes3Ini0(1041);
    }

    TextResultCallback(CustomizedListFragment.TextSearchTask $task, TextView $view) {
        this.task = $task;
        this.view = $view;
    }

    final CustomizedListFragment.TextSearchTask task;
    final TextView view;

    @Override
    public native void onResult(boolean success, String message);
}
