/*
 * An ExportListener for one activity whose saved-file route takes a File rather than a path
 * string. forwardFileSaved and forwardExportLists are public static ways into the private
 * handleFileSaved and handleExportLists, so callers outside the class can run them when they have
 * only the activity. The three overrides receive the same events as the other listeners: an error
 * message, the exported lists with a counts array, and a saved path with a shared flag. The raw
 * ArrayList parameters leave element types unchecked.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.util.ArrayList;

import app.recite.listeners.ExportListener;

public final class StudyListExportActivity$FileExportCallback implements ExportListener {
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(599);
    }

    StudyListExportActivity$FileExportCallback(StudyListExportActivity activity) {
        this.activity = activity;
    }

    public static void forwardFileSaved(StudyListExportActivity activity, File file, String title) {
        handleFileSaved(activity, file, title);
    }

    public static void forwardExportLists(StudyListExportActivity activity, ArrayList words, ArrayList explains, ArrayList notes,
            ArrayList simpleExplains, int[] counts) {
        handleExportLists(activity, words, explains, notes, simpleExplains, counts);
    }

    private static final native void handleExportLists(StudyListExportActivity activity, ArrayList words, ArrayList explains, ArrayList notes,
            ArrayList simpleExplains, int[] counts);

    private static final native void handleFileSaved(StudyListExportActivity activity, File file, String title);

    @Override
    public native void onExportError(String message);

    @Override
    public native void onExportLists(ArrayList<String> words, ArrayList<String> explains, ArrayList<String> notes, ArrayList<String> simpleExplains,
            int[] counts);

    @Override
    public native void onExportFileSaved(String path, boolean shared);
}
