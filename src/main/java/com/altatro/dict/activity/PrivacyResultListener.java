/*
 * Handles the outcome of a privacy prompt shown over a SplashActivity. The native onResult
 * receives it, and the static dispatchPrivacyResult passes it to the private handler, which closes
 * the prompt and on success may close the splash screen.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;

import net.callback.ResultListener;

class PrivacyResultListener implements ResultListener<PrivacyActivity> {
    final SplashActivity splashActivity;

    static {
        NativeUtil.classes2Ini0(1204);
    }

    PrivacyResultListener(SplashActivity activity) {
        this.splashActivity = activity;
    }

    /**
     * Static bridge to the private handler. The message argument is passed along, but the handler
     * never reads it.
     */
    public static void dispatchPrivacyResult(PrivacyResultListener listener, PrivacyActivity dialog, boolean success,
            String message) {
        listener.handlePrivacyResult(dialog, success, message);
    }

    @Override
    public native void onResult(boolean success, PrivacyActivity dialog);

    private void handlePrivacyResult(PrivacyActivity dialog, boolean success, String message) {
        // A null dialog is skipped, so the splash screen can still be finished.
        if (dialog != null) dialog.finish();
        // Because && short-circuits, ʿᵎ() is only called when success is true, and the splash
        // screen finishes only if it also returns true.
        if (success && splashActivity.ʿᵎ()) {
            splashActivity.finish();
        }
    }
}
