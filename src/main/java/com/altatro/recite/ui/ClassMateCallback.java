/*
 * Carries the home fragment into a ResultListener for ClassMateInfo so the native onResult can
 * reach it; ClassMateUpdateTask keeps a reference to this callback.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

import com.altatro.recite.model.ClassMateInfo;

class ClassMateCallback implements ResultListener<ClassMateInfo> {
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
