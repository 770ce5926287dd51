package com.altatro.dict.ocr.camera;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Asks for the camera permission before the camera is opened, where the system asks at run time.
 */
public class OcrInitializer {
    private static final int REQUEST_CAMERA = 1;
    private final Activity activity;

    public OcrInitializer(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }
}
