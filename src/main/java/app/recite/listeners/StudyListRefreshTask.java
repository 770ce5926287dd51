/*
 * A Runnable bound to one StudyListExportActivity. The reference is final, and run is native.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListRefreshTask implements Runnable {
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1603);
    }

    public StudyListRefreshTask(StudyListExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
