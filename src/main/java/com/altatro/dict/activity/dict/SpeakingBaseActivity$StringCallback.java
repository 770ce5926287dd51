/*
 * ResultCallback for a String result, created with two SpeakingBaseActivity references. The native
 * onResult takes the value, while onFailure receives an int code together with the Exception.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class SpeakingBaseActivity$StringCallback implements ResultCallback<String> {
    final SpeakingBaseActivity activity;
    final SpeakingBaseActivity otherActivity;

    static {
        NativeUtil.classes3Ini0(218);
    }

    SpeakingBaseActivity$StringCallback(SpeakingBaseActivity activity, SpeakingBaseActivity speakingBaseActivity) {
        this.activity = activity;
        this.otherActivity = speakingBaseActivity;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception error);
}
