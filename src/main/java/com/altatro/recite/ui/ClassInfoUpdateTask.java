package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ClassMateInfo;

class ClassInfoUpdateTask implements Runnable {
    static {
        NativeUtil.classes3Ini0(1321);
    }

    ClassInfoUpdateTask(final ClassInfoCallback owner, final boolean flag, final ClassMateInfo info) {
        this.owner = owner;
        this.flag = flag;
        this.info = info;
    }

    @Override
    public native void run();

    final ClassInfoCallback owner;
    final boolean flag;
    final ClassMateInfo info;
}
