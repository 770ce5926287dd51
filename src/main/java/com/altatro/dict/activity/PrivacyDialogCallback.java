/*
 * Receives the outcome of the privacy screen on behalf of SplashActivity. The native onResult gets
 * an accepted flag and the PrivacyActivity, and the static handlePrivacyResult takes this callback
 * as its first argument, so it can reach the splash activity through the final field.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;

import app.callback.ResultCallback2;

class PrivacyDialogCallback implements ResultCallback2<PrivacyActivity> {
    final SplashActivity activity;

    static {
        NativeUtil.classes3Ini0(1031);
    }

    PrivacyDialogCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    // Closes the privacy screen; once accepted, also closes the splash screen if it should finish.
    public static void handlePrivacyResult(PrivacyDialogCallback callback, PrivacyActivity privacyActivity, boolean accepted, String message) {
        // A null PrivacyActivity is tolerated: the finish call is skipped, and the splash check
        // below still runs.
        if (privacyActivity != null) {
            privacyActivity.finish();
        }
        // The && short-circuits, so ʿᵎ() is called only when accepted is true. When accepted is
        // false, the splash activity is never finished here.
        if (accepted && callback.activity.ʿᵎ()) {
            callback.activity.finish();
        }
    }

    @Override
    public native void onResult(boolean accepted, PrivacyActivity privacyActivity);
}
