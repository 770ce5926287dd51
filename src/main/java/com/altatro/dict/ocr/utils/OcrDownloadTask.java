/*
 * Works in three AsyncTask steps. onPreExecute shows a progress dialog that cannot be cancelled.
 * doInBackground streams LANG.traineddata from OcrCaptureActivity.ocrDownloadUrl into a .part file
 * and renames it into place. onPostExecute either chains an OcrInitTask with the same dialogs, or
 * dismisses the dialog and shows an error. Only the first path given to execute is read, and it is
 * used as the data directory.
 */
package com.altatro.dict.ocr.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.altatro.dict.AppResources;
import com.altatro.dict.activity.OcrCaptureActivity;
import com.googlecode.tesseract.android.TessBaseAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a language's OCR data from the screen's download address into DATAPATH/tessdata, then loads it.
 */
@SuppressWarnings("deprecation")
public class OcrDownloadTask extends AsyncTask<String, Integer, Boolean> {
    private final Activity activity;
    private final TessBaseAPI tessApi;
    private final OcrCaptureActivity captureActivity;
    private final ProgressDialog loadingDialog;
    private final ProgressDialog initDialog;
    private final String languageCode;
    private final String languageName;
    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs after it.
     */
    private String dataPath;

    public OcrDownloadTask(Activity activity, TessBaseAPI tessApi, OcrCaptureActivity captureActivity,
                           ProgressDialog loadingDialog, ProgressDialog initDialog, String languageCode,
                           String languageName) {
        this.activity = activity;
        this.tessApi = tessApi;
        this.captureActivity = captureActivity;
        this.loadingDialog = loadingDialog;
        this.initDialog = initDialog;
        this.languageCode = languageCode;
        this.languageName = languageName;
    }

    @Override
    protected void onPreExecute() {
        loadingDialog.setTitle(activity.getString(AppResources.StringRes.ocr_ui_alert_download_title));
        loadingDialog.setMessage(languageName);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    @Override
    protected Boolean doInBackground(String... paths) {
        dataPath = paths[0];
        File dir = new File(dataPath, "tessdata");
        // Writing under a .part name means the .traineddata file that OcrInitTask checks for
        // appears only once the whole body is written.
        File part = new File(dir, languageCode + ".traineddata.part");
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return false;
            }
            connection = (HttpURLConnection) new URL(OcrCaptureActivity.ocrDownloadUrl + languageCode
                    + ".traineddata").openConnection();
            // Any status other than 200 counts as failure before any file is opened.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            // This is -1 when the server gives no length. In that case no progress is published
            // and the dialog keeps showing the plain language name.
            int length = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    if (length > 0) {
                        // done is a long so that done*100 cannot overflow: 4,000,000 of 8,000,000
                        // bytes gives 50.
                        publishProgress((int) (done * 100 / length));
                    }
                }
            }
            // A failed rename is also reported as a failed download.
            return part.renameTo(new File(dir, languageCode + ".traineddata"));
        } catch (IOException e) {
            // Removes the partial file so the next download starts from the beginning.
            part.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... percent) {
        loadingDialog.setMessage(languageName + " " + percent[0] + "%");
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        if (downloaded) {
            // The loading dialog stays up, and OcrInitTask dismisses it when loading ends.
            // Downloaded data is loaded with the Tesseract-only engine.
            new OcrInitTask(captureActivity, tessApi, loadingDialog, initDialog, languageCode, languageName,
                    TessBaseAPI.OEM_TESSERACT_ONLY).execute(dataPath);
            return;
        }
        loadingDialog.dismiss();
        captureActivity.showErrorDialog(activity.getString(AppResources.StringRes.ocr_ui_alert_download_title),
                activity.getString(AppResources.StringRes.ocr_ui_alter_sd_er_unknown));
    }
}
