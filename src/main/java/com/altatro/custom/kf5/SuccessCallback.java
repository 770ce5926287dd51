/*
 * Wraps a success callback as a Runnable that, when run, reports success with an empty string
 * through ThreadHelper's main-thread dispatch.
 */
package com.altatro.custom.kf5;

import app.util6.ThreadHelper;

final class SuccessCallback implements Runnable {
    final callback.SuccessCallback callback;

    SuccessCallback(callback.SuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ThreadHelper.INSTANCE.runOnMainThread(() -> {
            callback.SuccessCallback callback = this.callback;
            // A null callback makes the dispatched task do nothing.
            if (callback != null) {
                callback.onSuccess("");
            }
        });
    }
}
