package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import callback.ResultCallback2;

import com.altatro.recite.model.ClassMateInfo;

class ClassMateCallback implements ResultCallback2<ClassMateInfo> {
    final ReciteHomeFragment fragment;

    static {
        NativeUtil.classes3Ini0(760);
    }

    @Override
    public native void onResult(final boolean result, final ClassMateInfo info) ;

    ClassMateCallback(final ReciteHomeFragment fragment) {
        this.fragment = fragment;
    }
}
