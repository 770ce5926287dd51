/*
 * A Runnable that holds a DictMngOlnListActivity and one DicInfo in final fields. The pair is
 * fixed at construction, and run, which takes no arguments, has only these two as input for each
 * task.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;

class ListItemRunnable implements Runnable {
    final DictMngOlnListActivity activity;

    final  DicInfo info;

    static {
        NativeUtil.classes3Ini0(1652);
    }

    ListItemRunnable(final DictMngOlnListActivity activity, final DicInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public native void run();
}
