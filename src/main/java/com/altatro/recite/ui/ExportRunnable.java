/*
 * Runnable that carries an ExportListener, a title and the StudyListExportActivity it belongs to,
 * so an export step can be posted and run later; the work itself is in the native run method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.listeners.ExportListener;

public final class ExportRunnable implements Runnable {
    public final ExportListener item;

    public final String title;

    public final StudyListExportActivity activity;

    static {
        NativeUtil.classes3Ini0(1135);
    }

    public ExportRunnable(ExportListener item, String title, StudyListExportActivity activity) {
        super();
        this.item = item;
        this.title = title;
        this.activity = activity;
    }

    @Override
    public final native void run();
}
