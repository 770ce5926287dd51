/*
 * Runnable that keeps the StudyListClickListener given at construction for use when run is later
 * invoked.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class NestedRunnable implements Runnable {

    final StudyListClickListener listener;

    static {
        NativeUtil.classes2Ini0(1110);

    }

    NestedRunnable(StudyListClickListener studylistclicklistener) {
        listener = studylistclicklistener;
    }

    @Override
    public native void run() ;

}
