/*
 * View click listener for one StudyListExportActivity; onClick is native and receives the clicked
 * view.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportClickListener implements View.OnClickListener {
    public final StudyListExportActivity activity;

    static {
        // Runs once at class initialization, before any instance or native call.
        NativeUtil.classes3Ini0(1583);
    }

    public StudyListExportClickListener(StudyListExportActivity studyListExportActivity) {
        this.activity = studyListExportActivity;
    }

    @Override
    public final native void onClick(View view);
}
