package com.altatro.custom.kf5;

import u3df.OooO0OO;

import app.util6.ThreadHelper;

final class SuccessCallback implements Runnable {
    final OooO0OO callback;

    SuccessCallback(OooO0OO callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ThreadHelper.INSTANCE.runOnMainThread(() -> {
            OooO0OO callback = this.callback;
            if (callback != null) {
                callback.onSuccess("");
            }
        });
    }
}
