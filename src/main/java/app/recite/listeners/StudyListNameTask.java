/*
 * A Runnable that captures a StudyListExportActivity together with a title string and a path
 * string for its native run.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListNameTask implements Runnable {
    public final StudyListExportActivity activity;
    public final String title;
    public final String path;

    static {
        NativeUtil.classes3Ini0(1606);
    }

    /**
     * Both strings are stored as given, with no null or empty checks.
     */
    public StudyListNameTask(StudyListExportActivity activity, String title, String path) {
        this.activity = activity;
        this.title = title;
        this.path = path;
    }

    @Override
    public final native void run();
}
