package com.altatro.dict.activity.dict;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseFragment;

import java.util.List;

import u1027.OooO00o;

class CameraCaptureActivity$SendResultCallback implements OooO00o<List<String>> {
    final BaseFragment activity;
    final Intent intent;
    final int requestCode;

    static {
        NativeUtil.classes2Ini0(935);
    }

    CameraCaptureActivity$SendResultCallback(BaseFragment activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public native void onAction(List<String> data);
}
