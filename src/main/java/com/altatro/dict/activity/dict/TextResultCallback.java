package com.altatro.dict.activity.dict;

import android.widget.TextView;

import androidx.core.app.NativeUtil;

import callbacks.AsyncResultCallback;

class TextResultCallback implements AsyncResultCallback {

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
