/*
 * Runnable for a StudyListExportActivity plus one string, with a native run().
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportTask implements Runnable {
    public final String name;
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1581);
    }

    /**
     * The constructor's path argument is stored in the field called name.
     */
    public StudyListExportTask(String path, StudyListExportActivity studyListExportActivity) {
        this.name = path;
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void run();

}
