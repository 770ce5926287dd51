/*
 * Implements StudyListExportFragment.DoneCallback for one activity, through onDone.
 * forwardComplete is a public static route into the private handleComplete. Code outside this
 * class can therefore reach the same completion step when it holds only the activity.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class StudyListExportActivity$ExportProgressCallback$FragmentActionCallback implements StudyListExportFragment.DoneCallback {
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1154);
    }

    StudyListExportActivity$ExportProgressCallback$FragmentActionCallback(StudyListExportActivity activity) {
        this.activity = activity;
    }

    public static void forwardComplete(StudyListExportActivity activity) {
        handleComplete(activity);
    }

    private static final native void handleComplete(StudyListExportActivity activity);

    @Override
    public native void onDone();
}
