/*
 * Follows one activity's export through ExportListener's three events. These are an error message;
 * the finished word, explanation, note and simple-explanation lists with an int array of counts;
 * and a saved file path with a flag that says whether it was shared.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.recite.listeners.ExportListener;

public final class StudyListExportActivity$ExportProgressCallback implements ExportListener {
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(639);
    }

    StudyListExportActivity$ExportProgressCallback(StudyListExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onExportError(String message);

    @Override
    public native void onExportLists(ArrayList<String> words, ArrayList<String> explains, ArrayList<String> notes, ArrayList<String> simpleExplains,
            int[] counts);

    @Override
    public native void onExportFileSaved(String path, boolean shared);
}
