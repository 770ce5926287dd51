/*
 * Runnable tied to a ReciteResultForwarder, whose activity field supplies the learning screen for
 * each result. handleResult branches on the success flag. True opens the learning-complete screen
 * at the activity's last recite position. False shows a confirm dialog whose listener keeps this
 * runnable for the user's answer.
 */
package com.altatro.recite.ui;

import app.util2.DialogHelper;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;

import app.util6.AppUiUtils;

class ReciteCompleteRunnable implements Runnable {
    final ReciteResultForwarder forwarder;

    static {
        NativeUtil.classes3Ini0(3);
    }

    ReciteCompleteRunnable(final ReciteResultForwarder forwarder) {
        this.forwarder = forwarder;
    }

    /**
     * Example: success=true starts ReciteLearningCompleteActivity with lastRecitePos and returns
     * at once. success=false reaches the dialog below, so the dialog is only ever shown on
     * failure.
     */
    public static void handleResult(ReciteCompleteRunnable runnable, boolean success, String message) {
        if (success) {
            ReciteLearningActivity activity = runnable.forwarder.activity;
            ReciteLearningCompleteActivity.start(activity, activity.lastRecitePos);
            return;
        }
        ReciteLearningActivity activity = runnable.forwarder.activity;
        // Three string resources fill the dialog. The new ReciteCompleteConfirmListener holds this
        // runnable, so its handlers can reach the same forwarder and activity.
        DialogHelper.showConfirmDialog(activity, "", activity.getString(R.string.ᴵˊ), runnable.forwarder.activity.getString(R.string.ٴﾞ),
                runnable.forwarder.activity.getString(R.string.ᵎᵔ),
                new ReciteCompleteConfirmListener(runnable));
    }

    @Override
    public native void run();
}
