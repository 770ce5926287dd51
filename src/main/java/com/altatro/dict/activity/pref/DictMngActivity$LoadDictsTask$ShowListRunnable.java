/*
 * Runnable that pairs a DictMngActivity.DictListLoadTask with an ArrayList captured at
 * construction; it keeps a reference to that list, not a copy, until the native run method uses
 * it.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class DictMngActivity$LoadDictsTask$ShowListRunnable implements Runnable {
    final DictMngActivity.DictListLoadTask task;
    final ArrayList mList;

    static {
        NativeUtil.classes3Ini0(1058);
    }

    DictMngActivity$LoadDictsTask$ShowListRunnable(final DictMngActivity.DictListLoadTask task, final ArrayList mList) {
        this.task = task;
        this.mList = mList;
    }

    @Override
    public native void run();
}
