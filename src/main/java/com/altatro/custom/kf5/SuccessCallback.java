package com.altatro.custom.kf5;

import u3df.OooO0OO;

import app.avatar.AppExecutor;

final class SuccessCallback implements Runnable {
    final OooO0OO callback;

    SuccessCallback(OooO0OO callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppExecutor.INSTANCE.postToMain(() -> {
            OooO0OO callback = this.callback;
            if (callback != null) {
                callback.onSuccess("");
            }
        });
    }
}
