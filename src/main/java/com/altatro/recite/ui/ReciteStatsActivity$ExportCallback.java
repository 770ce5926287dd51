/*
 * Reports the outcome of a PrintDocumentHelper job to a ReciteStatsActivity. success receives a
 * path string and onFailure receives a message, and both are handled natively.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.print.PrintDocumentHelper.ResultCallback;

public final class ReciteStatsActivity$ExportCallback implements ResultCallback {
    final ReciteStatsActivity activity;

    static {
        NativeUtil.classes3Ini0(236);
    }

    ReciteStatsActivity$ExportCallback(ReciteStatsActivity activityVal) {
        this.activity = activityVal;
    }

    @Override
    public native void success(String path);

    @Override
    public native void onFailure(String message);
}
