/*
 * Implementation of the activity's ProgressListener that holds the activity in this$0. Its
 * onProgressChanged receives a position and an autoPlay flag and is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class ProgressListenerImpl implements AITranscribeEditActivity.ProgressListener {
    final AITranscribeEditActivity this$0;

    static {
        NativeUtil.classes3Ini0(1816);
    }

    ProgressListenerImpl(AITranscribeEditActivity activity) {
        this$0 = activity;
    }

    @Override
    public native void onProgressChanged(int position, boolean autoPlay);
}
