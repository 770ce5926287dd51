/*
 * Runs a full-screen barcode scanner and returns the decoded text to the caller. onResume
 * registers this activity as the result handler and starts the camera, and onPause stops it, so
 * the camera runs only while the screen is in the foreground. When a boolean extra is set, results
 * lacking a required substring are rejected and scanning resumes.
 */
package com.altatro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.altatro.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import app.util2.ToastUtil;

import com.google.zxing.Result;

import androidx.core.view.WindowCompat;

import ue40.OooO0OO;

public class QRCodeCaptureActivity extends Activity implements ZXingScannerView.ResultHandler {
    private ZXingScannerView scannerView;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Lets the scanner view draw under the system bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ZXingScannerView zXingScannerView = new ZXingScannerView(this);
        this.scannerView = zXingScannerView;
        setContentView(zXingScannerView);
    }


    @Override
    public void onPause() {
        super.onPause();
        this.scannerView.stopCamera();
    }


    @Override
    public void onResume() {
        super.onResume();
        this.scannerView.setResultHandler(this);
        this.scannerView.startCamera();
    }


    @Override
    public void handleResult(Result rawResult) {
        String result = rawResult.getText();
        // The substring check applies only when the caller set the boolean extra; otherwise any
        // text is accepted.
        if (getIntent().getBooleanExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), false) && !result.contains(OooO0OO.ʻ(new byte[]{}, new byte[]{}))) {
            ToastUtil.showResText(this, R.string.qr_code_invalid, 0);
            // Restarts the preview so another code can be scanned without leaving the screen.
            this.scannerView.resumeCameraPreview(this);
            return;
        }
        Intent resultIntent = new Intent();
        // Accepted text goes back as an extra with RESULT_OK, then the screen closes.
        resultIntent.putExtra(OooO0OO.ʻ(new byte[]{}, new byte[]{}), result);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
}
