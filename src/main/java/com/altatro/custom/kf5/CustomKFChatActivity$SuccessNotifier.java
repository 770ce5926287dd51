/*
 * A Runnable that, when run, schedules a background task that calls the held callback's onSuccess
 * with an empty string, or does nothing if the callback is null.
 */
package com.altatro.custom.kf5;

import app.util6.ThreadHelper;

import callback.SuccessCallback;

public final class CustomKFChatActivity$SuccessNotifier implements Runnable {
    final SuccessCallback callback;

    CustomKFChatActivity$SuccessNotifier(SuccessCallback callback) {
        this.callback = callback;
    }

    private static final void notifySuccess(SuccessCallback $callback) {
        if ($callback != null) {
            $callback.onSuccess("");
        }

    }

    @Override
    public void run() {
        ThreadHelper.INSTANCE.runInBackground(() -> notifySuccess(callback));
    }
}
