/*
 * An ExportListener bound to one activity, with two public static entry points. forwardExportLists
 * and forwardFileSaved let lambdas and other classes reach the private handleExportLists and
 * handleFileSaved. Because static methods have no instance, they pass the activity in explicitly.
 * Here the saved file is a String path paired with a title, not the shared flag that
 * onExportFileSaved receives. The raw ArrayList parameters mean element types are not checked at
 * these calls.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.recite.listeners.ExportListener;

public final class StudyListExportActivity$ExportResultCallback implements ExportListener {
    final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(2602);
    }

    StudyListExportActivity$ExportResultCallback(StudyListExportActivity activity) {
        this.activity = activity;
    }

    public static void forwardExportLists(StudyListExportActivity activity, ArrayList words, ArrayList explains, ArrayList notes,
            ArrayList simpleExplains, int[] counts) {
        handleExportLists(activity, words, explains, notes, simpleExplains, counts);
    }

    public static void forwardFileSaved(StudyListExportActivity activity, String path, String title) {
        handleFileSaved(activity, path, title);
    }

    private static final native void handleExportLists(StudyListExportActivity activity, ArrayList words, ArrayList explains, ArrayList notes,
            ArrayList simpleExplains, int[] counts);

    private static final native void handleFileSaved(StudyListExportActivity activity, String path, String title);

    @Override
    public native void onExportError(String message);

    @Override
    public native void onExportLists(ArrayList<String> words, ArrayList<String> explains, ArrayList<String> notes, ArrayList<String> simpleExplains,
            int[] counts);

    @Override
    public native void onExportFileSaved(String path, boolean shared);
}
