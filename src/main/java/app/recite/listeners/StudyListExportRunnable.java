/*
 * Runnable holding only a StudyListExportActivity; its run() is native and takes no other input.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportRunnable implements Runnable {
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1597);
    }

    public StudyListExportRunnable(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void run();

}
