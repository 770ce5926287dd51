/*
 * Runnable that captures a ClassMateCallback, a flag and a ClassMateInfo at construction, so all
 * three values are fixed when run executes later on whatever thread it is posted to.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ClassMateInfo;

class ClassMateUpdateTask implements Runnable {
    final ClassMateInfo classMateInfo;
    final ClassMateCallback callback;
    final boolean flag;

    static {
        NativeUtil.classes3Ini0(1714);
    }

    @Override
    public native void run() ;

    ClassMateUpdateTask(final ClassMateCallback callback, final boolean flag, final ClassMateInfo classMateInfo) {
        this.callback = callback;
        this.flag = flag;
        this.classMateInfo = classMateInfo;
    }
}
