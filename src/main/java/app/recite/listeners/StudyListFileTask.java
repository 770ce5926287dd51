/*
 * A Runnable that captures a StudyListExportActivity, a File and a name string at construction for
 * its native run.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import java.io.File;

public final class StudyListFileTask implements Runnable {
    public final StudyListExportActivity activity;
    public final File file;
    public final String name;

    static {
        NativeUtil.classes3Ini0(1601);
    }

    /**
     * The File and the name are stored as given; neither is checked or opened here.
     */
    public StudyListFileTask(StudyListExportActivity activity, File file, String name) {
        this.activity = activity;
        this.file = file;
        this.name = name;
    }

    @Override
    public final native void run();
}
