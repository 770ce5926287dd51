/*
 * Handles the outcome of PrivacyActivity for SplashActivity: the native onResult gets a flag and
 * the activity, and the static helper can also be called directly with an explicit callback.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;

import net.callback.ResultListener;

class PrivacyResultCallback implements ResultListener<PrivacyActivity> {
    final SplashActivity splashActivity;

    static {
        NativeUtil.classes3Ini0(1131);
    }

    PrivacyResultCallback(final SplashActivity $table) {

        splashActivity = $table;
    }

    // Closes the privacy screen, and the splash screen too on a positive result it allows.
    public static void handlePrivacyResult(PrivacyResultCallback callback, PrivacyActivity activity, boolean success, String message) {
        // A null activity skips only this finish; the splash check below still runs.
        if (activity != null) {
            activity.finish();
        }
        // The && short-circuits, so ʿᵎ() is asked only after a true result, and in this helper a
        // false result never finishes the splash screen.
        if (success && callback.splashActivity.ʿᵎ()) {
            callback.splashActivity.finish();
        }
    }

    @Override
    public native void onResult(boolean var1, PrivacyActivity var2);
}
