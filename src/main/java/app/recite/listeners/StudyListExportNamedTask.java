/*
 * Runnable for a StudyListExportActivity that carries two strings, name and path, both fixed at
 * construction and used by the native run().
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportNamedTask implements Runnable {
    public final StudyListExportActivity activity;
    public final String name;
    public final String path;

    static {
        NativeUtil.classes3Ini0(1599);
    }

    public StudyListExportNamedTask(StudyListExportActivity studyListExportActivity, String name, String path) {
        this.activity = studyListExportActivity;
        this.name = name;
        this.path = path;
    }

    @Override
    public final native void run();

}
