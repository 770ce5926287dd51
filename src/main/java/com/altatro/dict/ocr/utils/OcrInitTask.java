package com.altatro.dict.ocr.utils;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.altatro.dict.AppResources;
import com.altatro.dict.activity.OcrCaptureActivity;
import com.googlecode.tesseract.android.TessBaseAPI;

import java.io.File;

/**
 * Loads the OCR data of a language from DATAPATH/tessdata into the recognizer, then lets the screen resume; when
 * the data isn't there yet, the screen offers to download it.
 */
@SuppressWarnings("deprecation")
public class OcrInitTask extends AsyncTask<String, Void, Boolean> {
    private final OcrCaptureActivity activity;
    private final TessBaseAPI tessApi;
    private final ProgressDialog loadingDialog;
    private final ProgressDialog initDialog;
    private final String languageCode;
    private final int engineMode;

    public OcrInitTask(OcrCaptureActivity activity, TessBaseAPI tessApi, ProgressDialog loadingDialog,
                       ProgressDialog initDialog, String languageCode, String languageName, int engineMode) {
        this.activity = activity;
        this.tessApi = tessApi;
        this.loadingDialog = loadingDialog;
        this.initDialog = initDialog;
        this.languageCode = languageCode;
        this.engineMode = engineMode;
    }

    /**
     * Null when the language's data file is missing; else whether the recognizer took it. The engine modes of the
     * screen (0 Tesseract, 1 Cube, 2 both) are the recognizer's own numbers.
     */
    @Override
    protected Boolean doInBackground(String... paths) {
        File data = new File(new File(paths[0], "tessdata"), languageCode + ".traineddata");
        if (!data.exists()) {
            return null;
        }
        return tessApi.init(paths[0] + File.separator, languageCode, engineMode);
    }

    @Override
    protected void onPostExecute(Boolean initialized) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (initDialog != null && initDialog.isShowing()) {
            initDialog.dismiss();
        }
        if (initialized == null) {
            activity.showDownloadDialog();
        } else if (initialized) {
            activity.resumeOcr();
        } else {
            activity.showErrorDialog(activity.getString(AppResources.StringRes.ocr_ui_alert_init_title),
                    activity.getString(AppResources.StringRes.ocr_ui_alter_sd_er_unknown));
        }
    }
}
