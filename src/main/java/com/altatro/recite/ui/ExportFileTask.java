/*
 * Binds an ExportListener to one file name string. These two final fields, set once by the
 * constructor, are the whole state of the native run().
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.recite.listeners.ExportListener;

public final class ExportFileTask implements Runnable {
    public final ExportListener exporter;
    public final String fileName;

    static {
        NativeUtil.classes3Ini0(2110);
    }

    public ExportFileTask(ExportListener exportListener, String str) {
        exporter = exportListener;
        fileName = str;
    }

    @Override
    public final native void run();
}
