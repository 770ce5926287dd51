/*
 * Implements the print-document helper's result callback for the stats activity held in its final
 * field; both the failure and success handlers are native, and the one static method passes its
 * two inputs straight to a native method.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.print.PrintDocumentHelper;

public final class ExportCallback implements PrintDocumentHelper.ResultCallback {
    final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(368);
    }

    ExportCallback(ReciteStatsActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the activity and result unchanged; a null activity is not checked here.
     */
    public static void deliverResult(ReciteStatsActivity activity, String result) {
        ʼ(activity, result);
    }

    private static final native void ʼ(ReciteStatsActivity activity, String result);

    @Override
    public native void onFailure(String data);

    @Override
    public native void success(String result);
}
