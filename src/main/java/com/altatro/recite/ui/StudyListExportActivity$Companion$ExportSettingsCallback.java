/*
 * Receives the choices made in an export settings dialog through onExport's eight arguments:
 * filter, scope, four content flags, page type and mode. The fragment manager, title and word list
 * that onExport has to work with are fixed when the callback is built, and they are kept by
 * reference.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

import java.util.ArrayList;

public final class StudyListExportActivity$Companion$ExportSettingsCallback implements OnExportCallback {
    final androidx.fragment.app.OooO0o fragmentManager;
    final String title;
    final ArrayList<String> words;

    static {
        NativeUtil.classes3Ini0(401);
    }

    StudyListExportActivity$Companion$ExportSettingsCallback(androidx.fragment.app.OooO0o fragmentManager, String title, ArrayList<String> words) {
        this.fragmentManager = fragmentManager;
        this.title = title;
        this.words = words;
    }

    @Override
    public native void onExport(int filter, int scope, boolean exportLanguage, boolean exportGrammar, boolean exportCollocations, boolean exportSimilarWords, int pageType, int exportMode);
}
