/*
 * Delivers a success flag and a ClassMateInfo result to the ReciteMainFragment passed at
 * construction; the handling itself is declared native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ClassMateInfo;

import net.callback.ResultListener;

class ClassInfoCallback implements ResultListener<ClassMateInfo> {
    static {
        NativeUtil.classes3Ini0(2583);
    }

    ClassInfoCallback(final ReciteMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, ClassMateInfo info);

    final ReciteMainFragment fragment;
}
