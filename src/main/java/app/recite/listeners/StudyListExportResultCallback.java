/*
 * ResultListener that pairs a StudyListExportActivity with one AiWriterCallbacks.ExportOption
 * chosen at construction, so the native onResult has that option alongside its success flag and
 * result object.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import app.recite.export.AiWriterCallbacks;

import com.altatro.recite.ui.StudyListExportActivity;

import net.callback.ResultListener;

public final class StudyListExportResultCallback implements ResultListener {
    public final StudyListExportActivity activity;
    public final AiWriterCallbacks.ExportOption exportOption;

    static {
        NativeUtil.classes3Ini0(1589);
    }

    public StudyListExportResultCallback(StudyListExportActivity studyListExportActivity, AiWriterCallbacks.ExportOption exportOption2) {
        this.activity = studyListExportActivity;
        this.exportOption = exportOption2;
    }

    @Override
    public final native void onResult(boolean z, Object obj);
}
