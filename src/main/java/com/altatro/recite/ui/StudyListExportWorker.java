/*
 * Runnable with a native run() that keeps a reference to a StudyListExportActivity. Class
 * initialization calls NativeUtil.classes3Ini0 once.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class StudyListExportWorker implements Runnable {
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(85);
    }

    public StudyListExportWorker(StudyListExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
