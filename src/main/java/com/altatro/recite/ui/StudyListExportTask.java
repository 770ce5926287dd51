/*
 * Combines an ExportListener, a file name and a StudyListExportActivity into a Runnable whose
 * run() is native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.listeners.ExportListener;

public final class StudyListExportTask implements Runnable {
    public final ExportListener exporter;
    public final String fileName;
    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1291);
    }

    /**
     * The exporter and activity parameters shadow their fields, so they need this. The parameter
     * filename differs in case from the field fileName and needs no qualifier.
     */
    public StudyListExportTask(ExportListener exporter,
                        String filename, StudyListExportActivity activity) {
        this.exporter = exporter;
        fileName = filename;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
