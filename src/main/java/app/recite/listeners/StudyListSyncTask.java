/*
 * A Runnable with the same six constructor arguments as StudyListBackupTask: an activity, four raw
 * ArrayLists and an int array, all kept for its native run.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import java.util.ArrayList;

public final class StudyListSyncTask implements Runnable {
    public final StudyListExportActivity activity;
    public final ArrayList words;
    public final ArrayList meanings;
    public final ArrayList examples;
    public final ArrayList tags;
    public final int[] indexes;

    static {
        NativeUtil.classes3Ini0(1612);
    }

    /**
     * References are stored without copying, so the lists and array must not be changed elsewhere
     * while run may read them, unless that access is coordinated.
     */
    public StudyListSyncTask(StudyListExportActivity activity, ArrayList words, ArrayList meanings, ArrayList examples, ArrayList tags, int[] indexes) {
        this.activity = activity;
        this.words = words;
        this.meanings = meanings;
        this.examples = examples;
        this.tags = tags;
        this.indexes = indexes;
    }

    @Override
    public final native void run();
}
