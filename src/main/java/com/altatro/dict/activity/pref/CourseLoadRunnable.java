/*
 * Pairs a CourseCategoryCallback with a raw ArrayList, so that the native run method can act on
 * both whenever the task is executed.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

class CourseLoadRunnable implements Runnable {

    private final CourseCategoryCallback callback;
    private final ArrayList list;

    static {
        NativeUtil.classes2Ini0(759);
    }

    CourseLoadRunnable(CourseCategoryCallback callback, ArrayList list) {
        this.callback = callback;
        this.list = list;
    }

    @Override
    public native void run();
}
