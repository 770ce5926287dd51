/*
 * ResultListener for a StudyListExportActivity that also carries a boolean fixed at construction.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import net.callback.ResultListener;

public final class StudyListExportBooleanCallback implements ResultListener {
    public final boolean enabled;
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1590);
    }

    public StudyListExportBooleanCallback(boolean z, StudyListExportActivity studyListExportActivity) {
        this.enabled = z;
        this.activity = studyListExportActivity;
    }

    /**
     * The z passed here is the result's own flag, separate from the enabled field, and obj is an
     * untyped result.
     */
    @Override
    public final native void onResult(boolean z, Object obj);
}
