/*
 * Runnable holding a SimpleActivity$CategoryCallback and a raw ArrayList; the native run method
 * does the work whenever the Runnable is executed, on whichever thread runs it.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class SimpleActivity$CategoryCallback$CategoryUpdater implements Runnable {

    static {
        NativeUtil.classes2Ini0(740);
    }

    final SimpleActivity$CategoryCallback callback;
    final ArrayList categories;

    SimpleActivity$CategoryCallback$CategoryUpdater(SimpleActivity$CategoryCallback callback, ArrayList list) {
        this.callback = callback;
        this.categories = list;
    }

    @Override
    public native void run();
}
