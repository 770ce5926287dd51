package com.altatro.dict.ocr.support;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Ends the OCR screen when its error dialog is confirmed or cancelled.
 */
public class OcrErrorListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    private final Activity activity;

    public OcrErrorListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
