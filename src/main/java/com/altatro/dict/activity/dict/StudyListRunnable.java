/*
 * Runnable that holds the StudyListSheetListener it was built from, so its native run can reach
 * that listener's bridge, items and index.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class StudyListRunnable implements Runnable {
    final StudyListSheetListener listener;

    static {
        NativeUtil.classes2Ini0(1114);
    }

    StudyListRunnable(StudyListSheetListener studyListSheetListener) {
        listener = studyListSheetListener;
    }

    @Override
    public native void run();
}
