/*
 * Receives two callbacks from EuUtil.RectListener, each with an int and a Rect, and handles both
 * natively for the speaking question activity stored at construction.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

public final class KeyboardListener implements EuUtil.RectListener {
    
    final CommonSpeakingQuestionListActivity activity;
    
    static {
        NativeUtil.classes3Ini0(110);
    }
    
    KeyboardListener(CommonSpeakingQuestionListActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public native void ʻ(int i, Rect rect);
    
    @Override
    public native void ʼ(int i, Rect rect);
}
